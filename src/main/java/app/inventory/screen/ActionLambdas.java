/*
 * Holds shared q_2 instances, created once when the class initializes, each built from a
 * ScreenContent or FormSlotLambda constant, false and a fixed int.
 */
package app.inventory.screen;

import c1.q_2;

public abstract class ActionLambdas {
    /**
     * Wraps ScreenContent case 7, which passes the text "Inventori" (Inventory) to fb_2.b.
     */
    public static final q_2 backFromStockLambda = new q_2(ScreenContent.backFromStock, false, -1663197748);
    /**
     * Wraps case 8, which passes the OrderComponents arrow and "Kembali" (Back) to h5.b.
     */
    public static final q_2 editActionLambda = new q_2(ScreenContent.editAction, false, 1423497771);
    public static final q_2 deleteWarningLambda = new q_2(ScreenContent.deleteWarning, false, -185114689);
    public static final q_2 addActionLambda = new q_2(ScreenContent.addAction, false, 693361786);
    public static final q_2 visibilityContentLambda = new q_2(FormSlotLambda.loadingIndicator, false, -499392597);
    public static final q_2 searchFieldLambda = new q_2(ScreenContent.searchField, false, 1632288782);
    /**
     * Wraps case 12, the search icon, passed with no description.
     */
    public static final q_2 deleteActionLambda = new q_2(ScreenContent.deleteAction, false, -1461537171);
    public static final q_2 deleteConfirmLambda = new q_2(ScreenContent.deleteConfirm, false, -195069996);
    /**
     * Wraps the default case, the text "Semua" (All).
     */
    public static final q_2 emptyStateLambda = new q_2(ScreenContent.emptyState, false, 1361175454);
    public static final q_2 spacerLargeLambda = new q_2(FormSlotLambda.bottomItemSpacer, false, 237909365);
    /** A back button's arrow (ThemedContent case 21). */
    public static final q_2 buttonContent = new q_2(ScreenContent.backButton, false, 612093858);
    /** The supplies list's content type: none, whatever the entry. */
    public static final kotlin.jvm.functions.Function1<Object, Object> VARIANT_SECOND = item -> null;
}
