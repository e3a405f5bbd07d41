/*
 * Holds shared q_2 wrappers for item screen slots, each built from a ReceivingScreenContent or
 * ActionButtons instance, the flag false and a fixed key. backBarLambda wraps the back-arrow icon
 * and editLambda wraps the tinted edit icon.
 */
package app.intents;

import c1.q_2;

public abstract class ItemLambdas {
    public static final q_2 backBarLambda =
            new q_2(ReceivingScreenContent.backButtonContent, false, -244614573);

    public static final q_2 editLambda =
            new q_2(ReceivingScreenContent.editButtonContent, false, -1394272793);

    public static final q_2 titleLambda =
            new q_2(ActionButtons.addItemButton, false, 763343020);

    public static final q_2 addLambda =
            new q_2(ActionButtons.discardButton, false, -417732932);

    public static final q_2 searchLambda =
            new q_2(ActionButtons.startButton, false, -785076098);

    public static final q_2 deleteLambda =
            new q_2(ActionButtons.doneButton, false, 238898841);
}
