/*
 * Holds one ComposableLambda, built once at class load from LambdaBody.ALTERNATE with its flag set
 * false.
 */
package app.window;

import composable.ComposableLambda;

public abstract class DefaultDialogProperties {
    public static final ComposableLambda defaultProperties;

    static {
        LambdaBody f = LambdaBody.ALTERNATE;
        defaultProperties = new ComposableLambda(f, false, -1131826196);
    }
}
