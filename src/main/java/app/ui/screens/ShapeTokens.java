/*
 * Holds two static q_2 values, each built once from an OrderScreenSlots member, false and a fixed
 * int.
 */
package app.ui.screens;

import c1.q_2;

public abstract class ShapeTokens {

    public static final q_2 primaryColorStyle =
            new q_2(OrderScreenSlots.RetryButton, false, 1023207255);

    public static final q_2 accentStyle =
            new q_2(OrderScreenSlots.BackButton, false, -1953539563);
}
