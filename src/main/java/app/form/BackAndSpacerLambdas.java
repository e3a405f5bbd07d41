/*
 * Builds two shared ComposableLambda wrappers once, while the class initializes. backButtonLambda
 * wraps ProductScreenContent kind 0, which draws the AppComponents back-arrow icon. spacerLambda
 * wraps kind 1, which draws a divider on a 20 by 20 modifier in ColorPalette.primary.
 */
package app.form;

import composable.ComposableLambda;

public abstract class BackAndSpacerLambdas {
    public static final ComposableLambda backButtonLambda;
    public static final ComposableLambda spacerLambda;

    static {
        ProductScreenContent productScreenContent = ProductScreenContent.backButton;
        ComposableLambda composableLambda = new ComposableLambda(productScreenContent, false, 1410976077);
        backButtonLambda = composableLambda;
        ProductScreenContent productScreenContent2 = ProductScreenContent.spacer;
        ComposableLambda composableLambda2 = new ComposableLambda(productScreenContent2, false, -1132698465);
        spacerLambda = composableLambda2;
    }
}
