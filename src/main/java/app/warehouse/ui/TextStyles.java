/*
 * Builds nine static ComposableLambda constants at class load. Each wraps one content lambda from
 * BarContentLambda or ComposeContentLambda, together with false and a fixed integer key. Each
 * field holds such a wrapped content lambda, for example BarContentLambda.warehouseLabel, not a
 * TextStyle.
 */
package app.warehouse.ui;

import composable.ComposableLambda;

public abstract class TextStyles {
    public static final ComposableLambda headlineStyle;
    public static final ComposableLambda titleStyle;
    public static final ComposableLambda subtitleStyle;
    public static final ComposableLambda bodyStyle;
    public static final ComposableLambda captionStyle;
    public static final ComposableLambda labelStyle;
    public static final ComposableLambda overlineStyle;
    public static final ComposableLambda buttonStyle;
    public static final ComposableLambda footnoteStyle;

    static {
        headlineStyle = new ComposableLambda(BarContentLambda.warehouseLabel, false, 1249198187);
        titleStyle = new ComposableLambda(BarContentLambda.backLabel2, false, -47124470);
        subtitleStyle = new ComposableLambda(BarContentLambda.addWarehouseLabel, false, 24353177);
        // bodyStyle and footnoteStyle take their content from ComposeContentLambda, while the
        // other seven take theirs from BarContentLambda.
        bodyStyle = new ComposableLambda(ComposeContentLambda.visibilityContent, false, -56224374);
        captionStyle = new ComposableLambda(BarContentLambda.searchPlaceholder, false, -1494107091);
        labelStyle = new ComposableLambda(BarContentLambda.detailLabel, false, 601728460);
        overlineStyle = new ComposableLambda(BarContentLambda.deleteLabel, false, 1992638579);
        buttonStyle = new ComposableLambda(BarContentLambda.allLabel, false, -2121348163);
        footnoteStyle = new ComposableLambda(ComposeContentLambda.spacerContent, false, 1263995604);
    }
}
