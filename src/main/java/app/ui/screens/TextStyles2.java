/*
 * Holds one static q_2 built once from OrderScreenSlots.PayButton, false and a fixed int.
 */
package app.ui.screens;

import c1.q_2;

public abstract class TextStyles2 {

    public static final q_2 defaultStyle =
            new q_2(OrderScreenSlots.PayButton, false, 1961578278);
}
