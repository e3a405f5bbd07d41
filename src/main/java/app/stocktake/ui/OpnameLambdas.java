/*
 * Keeps three shared ComposableLambda instances: the AppComponents back-arrow icon labelled
 * "Kembali" (OpnameContentLambda index 0), the padded divider of index 1, and a wrapper around
 * TransferComposables.LOADING_INDICATOR.
 */
package app.stocktake.ui;

import composition.ComposableLambda;

public abstract class OpnameLambdas {

    public static final ComposableLambda backButtonLambda = new ComposableLambda(
        OpnameContentLambda.BackButtonContent, false, 1140749221
    );

    public static final ComposableLambda paddingLambda = new ComposableLambda(
        OpnameContentLambda.PaddingSpacerContent, false, 1623676179
    );

    /** The save button's progress indicator while saving (the transfer screens' loading indicator). */
    public static final ComposableLambda loadingContent = new ComposableLambda(
        app.transfer.ui.TransferComposables.LOADING_INDICATOR, false, 1926537187
    );
}
