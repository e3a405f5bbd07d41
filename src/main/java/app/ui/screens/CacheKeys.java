/*
 * Six ComposableLambda holders are built during class initialization. Each wraps one content
 * lambda from OrderContentLambdas or OrderScreens2, with false and its own fixed integer.
 */
package app.ui.screens;

import c1.ComposableLambda;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class CacheKeys {

    public static final ComposableLambda headerSpec = new ComposableLambda(OrderContentLambdas.headerSpecContent, false, 1629701514);
    public static final ComposableLambda bodySpec = new ComposableLambda(OrderScreens2.bodySpecContent, false, -1699176430);
    public static final ComposableLambda footerSpec = new ComposableLambda(OrderContentLambdas.footerSpecContent, false, -4338223);
    public static final ComposableLambda iconSpec;
    public static final ComposableLambda labelSpec;
    public static final ComposableLambda hintSpec;

    static {
        // The static block runs after the three field initializers above, so all six fields are
        // set before any of them can be read from outside.
        iconSpec = new ComposableLambda(OrderScreens2.iconSpecContent, false, 2096856739);
        labelSpec = new ComposableLambda(OrderScreens2.labelSpecContent, false, 14305380);
        hintSpec = new ComposableLambda(OrderContentLambdas.hintSpecContent, false, 811081228);
    }
}
