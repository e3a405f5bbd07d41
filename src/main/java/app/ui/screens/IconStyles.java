/*
 * Holds one shared ComposableLambda built at class initialization from
 * OrderContentLambdas.iconContent.
 */
package app.ui.screens;

import composable.ComposableLambda;

public abstract class IconStyles {
    public static final ComposableLambda iconStyle;

    static {
        iconStyle = new ComposableLambda(OrderContentLambdas.iconContent, false, -1830421400);
    }
}
