/*
 * Builds one w8_2 from five f_2.a results, passed in ascending argument order.
 */
package app.compose.theme;

import f0.f_2;

import q0.w8_2;

public abstract class ShapeDefaults {
    public static final w8_2 cornerRadii = new w8_2(
            f_2.a(4),
            f_2.a(8),
            f_2.a(12),
            f_2.a(16),
            f_2.a(28)
    );
}
