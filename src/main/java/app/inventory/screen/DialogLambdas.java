/*
 * Holds one shared q_2 built from FormSlotLambda.cancelButtonLabel, false and a fixed int.
 */
package app.inventory.screen;

import c1.q_2;

public abstract class DialogLambdas {
    public static final q_2 dialogLambda = new q_2(FormSlotLambda.cancelButtonLabel, false, 2025593566);
}
