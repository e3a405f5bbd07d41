/*
 * Holds one ComposableLambda, built once at class load from LambdaBody.DEFAULT; DialogLayout uses
 * it as initial content.
 */
package app.window;

import composable.ComposableLambda;

public abstract class DefaultPopupProperties {
    public static final ComposableLambda defaultProperties;

    static {
        LambdaBody e = LambdaBody.DEFAULT;
        defaultProperties = new ComposableLambda(e, false, 210148896);
    }
}
