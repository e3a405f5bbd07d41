/*
 * Builds four shared ComposableLambda values once, when the class initializes. Each wraps a lambda
 * from ComponentLambdas or OrderContentLambdas with false and its own fixed integer.
 */
package app.ui.screens;

import composable.ComposableLambda;

public abstract class TextStyles {
    public static final ComposableLambda bodyStyle;
    public static final ComposableLambda captionStyle;
    public static final ComposableLambda labelStyle;
    public static final ComposableLambda titleStyle;

    static {
        bodyStyle = new ComposableLambda(ComponentLambdas.productDetailImage, false, 1536621584);
        titleStyle = new ComposableLambda(ComponentLambdas.productDetailContent, false, 660635537);
        labelStyle = new ComposableLambda(ComponentLambdas.categoryPill, false, 753310845);
        captionStyle = new ComposableLambda(OrderContentLambdas.companionBox, false, 200040124);
    }
}
