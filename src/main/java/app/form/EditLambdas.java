/*
 * Creates three ComposableLambda wrappers once, when the class loads, and keeps them in static
 * fields for reuse. backLambda wraps ProductScreenContent kind 2, the OrderComponents back arrow
 * labeled "Kembali". editLambda wraps kind 3, the edit icon tinted AccentPalette.color01.
 * productTitleLambda wraps ScreenLambda.BUTTON rather than a ProductScreenContent instance.
 */
package app.form;

import composable.ComposableLambda;

public abstract class EditLambdas {
    public static final ComposableLambda backLambda;
    public static final ComposableLambda editLambda;
    public static final ComposableLambda productTitleLambda;

    static {
        ProductScreenContent productScreenContent = ProductScreenContent.backButtonAlt;
        ComposableLambda composableLambda = new ComposableLambda(productScreenContent, false, 1600592014);
        backLambda = composableLambda;
        ProductScreenContent productScreenContent2 = ProductScreenContent.editButton;
        ComposableLambda composableLambda2 = new ComposableLambda(productScreenContent2, false, 1691775391);
        editLambda = composableLambda2;
        Object screenLambda = ScreenLambda.BUTTON;
        ComposableLambda composableLambda3 = new ComposableLambda(screenLambda, false, 1861372370);
        productTitleLambda = composableLambda3;
    }
}
