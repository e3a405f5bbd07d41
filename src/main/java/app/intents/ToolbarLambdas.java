package app.intents;

import c1.q_2;

/**
 * Composable content slot lambdas.
 */
public abstract class ToolbarLambdas {

    public static final q_2 toolbarBackLambda =
            new q_2(ReceivingScreenContent.backBarContent, false, 423535091);

    /**
     * Wraps emptyStateContent, index 1, rather than the edit icon slot.
     */
    public static final q_2 toolbarEditLambda =
            new q_2(ReceivingScreenContent.emptyStateContent, false, 574906437);

    /** The save button's progress indicator while saving (the transfer screens' loading indicator). */
    public static final q_2 loadingContent =
            new q_2(app.transfer.ui.TransferComposables.LOADING_INDICATOR, false, -1230548941);
}
