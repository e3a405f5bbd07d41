/*
 * Calls TextStyleFactory.create thirteen times while the class initializes, keeping the third
 * result in textStyle1 and the eighth in textStyle2. Each call passes 0L as the fourth argument,
 * where ComponentStyles passes a b_2 value, and 16646105 rather than 16645977 as the last. The
 * styles here are therefore built from different inputs than their ComponentStyles counterparts.
 */
package app.compose.theme;

import androidx.compose.ui.text.TextStyle;

import n2.TextStyleFactory;

import s2.k_2;

import w.b_2;

public abstract class TextStyles {
    /**
     * Blank finals assigned in the static block, so both are set before any other code can read
     * them.
     */
    public static final TextStyle textStyle1;
    public static final TextStyle textStyle2;

    static {
        // Only two of the styles built here are kept in fields
        TextStyleFactory.create(
                0L,
                b_2.h(57),
                k_2.h,
                0L,
                0,
                b_2.h(64),
                16646105);

        TextStyleFactory.create(
                0L,
                b_2.h(45),
                k_2.h,
                0L,
                0,
                b_2.h(52),
                16646105);

        // This is the third call, with b_2.h(32), b_2.h(40) and weight k_2.h.
        textStyle1 = TextStyleFactory.create(
                0L,
                b_2.h(32),
                k_2.h,
                0L,
                0,
                b_2.h(40),
                16646105);

        TextStyleFactory.create(
                0L,
                b_2.h(28),
                k_2.h,
                0L,
                0,
                b_2.h(36),
                16646105);

        TextStyleFactory.create(
                0L,
                b_2.h(24),
                k_2.h,
                0L,
                0,
                b_2.h(32),
                16646105);

        // Eight of the calls pass k_2.h and five pass k_2.i; this is the first k_2.i call.
        TextStyleFactory.create(
                0L,
                b_2.h(22),
                k_2.i,
                0L,
                0,
                b_2.h(28),
                16646105);

        TextStyleFactory.create(
                0L,
                b_2.h(16),
                k_2.i,
                0L,
                0,
                b_2.h(24),
                16646105);

        // The call just above passes the same b_2 values, 16 and 24, but with k_2.i, so textStyle2
        // differs from it only in the weight argument.
        textStyle2 = TextStyleFactory.create(
                0L,
                b_2.h(16),
                k_2.h,
                0L,
                0,
                b_2.h(24),
                16646105);

        TextStyleFactory.create(
                0L,
                b_2.h(14),
                k_2.h,
                0L,
                0,
                b_2.h(20),
                16646105);

        TextStyleFactory.create(
                0L,
                b_2.h(12),
                k_2.h,
                0L,
                0,
                b_2.h(16),
                16646105);

        TextStyleFactory.create(
                0L,
                b_2.h(14),
                k_2.i,
                0L,
                0,
                b_2.h(20),
                16646105);

        TextStyleFactory.create(
                0L,
                b_2.h(12),
                k_2.i,
                0L,
                0,
                b_2.h(16),
                16646105);

        TextStyleFactory.create(
                0L,
                b_2.h(11),
                k_2.i,
                0L,
                0,
                b_2.h(16),
                16646105);
    }
}
