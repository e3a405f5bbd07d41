/*
 * Creates two shared ComposableLambda values at class initialization, wrapping
 * OrderContentLambdas.callButton and messageButton with false and fixed integers.
 */
package app.ui.screens;

import composable.ComposableLambda;

public abstract class ThemeStyles {
    public static final ComposableLambda defaultStyle;
    public static final ComposableLambda altStyle;

    static {
        defaultStyle = new ComposableLambda(OrderContentLambdas.callButton, false, 1633312074);
        altStyle = new ComposableLambda(OrderContentLambdas.messageButton, false, -579885240);
    }
}
