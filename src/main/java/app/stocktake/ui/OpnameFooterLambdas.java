/*
 * Keeps four shared ComposableLambda instances created at class load. Three wrap
 * OpnameContentLambda indices 11, 12 and 13, which draw the "Qty Terhitung *", "Alasan Variansi *"
 * and "Catatan" labels. The fourth wraps ActionButtons.dismissButton.
 */
package app.stocktake.ui;

import composition.ComposableLambda;

public abstract class OpnameFooterLambdas {

    public static final ComposableLambda footerLambda = new ComposableLambda(
        OpnameContentLambda.QtyCountedLabelContent, false, -1297659648
    );

    public static final ComposableLambda secondFooterLambda = new ComposableLambda(
        OpnameContentLambda.VarianceReasonLabelContent, false, 203510797
    );

    public static final ComposableLambda thirdFooterLambda = new ComposableLambda(
        OpnameContentLambda.NotesLabelContent, false, 105044969
    );

    public static final ComposableLambda fourthFooterLambda = new ComposableLambda(
        ActionButtons.dismissButton, false, -70154164
    );
}
