/*
 * Holds shared q_2 instances wrapping ScreenContent cases 5 and 6 and two FormSlotLambda labels,
 * each with false and a fixed int.
 */
package app.inventory.screen;

import c1.q_2;

public abstract class ListLambdas {
    public static final q_2 backFromListLambda = new q_2(ScreenContent.backFromList, false, -526447007);
    /**
     * Wraps case 6, an edit icon described as "Edit" and tinted AccentPalette.primary.
     */
    public static final q_2 backFromFormLambda = new q_2(ScreenContent.backFromForm, false, -246664627);
    public static final q_2 stockAdjustButtonLambda = new q_2(FormSlotLambda.stockAdjustmentButtonLabel, false, -1423398657);
    public static final q_2 editButtonLambda = new q_2(FormSlotLambda.editButtonLabel, false, -571680063);
    /** A back button's arrow (ThemedContent case 20). */
    public static final q_2 buttonContent = new q_2(ScreenContent.backButton, false, -1805623197);
}
