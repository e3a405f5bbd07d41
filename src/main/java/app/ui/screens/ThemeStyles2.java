/*
 * Holds two shared ComposableLambda instances, each wrapping a singleton with its own fixed key
 * and the same false flag.
 */
package app.ui.screens;

import composable.ComposableLambda;

public abstract class ThemeStyles2 {
    public static final ComposableLambda primaryStyle = new ComposableLambda(OrderScreens2.INSTANCE, false, -1076198868);
    public static final ComposableLambda secondaryStyle = new ComposableLambda(OrderContentLambdas.INSTANCE, false, -35094437);
}
