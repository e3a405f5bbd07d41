/*
 * Two ComposableLambda instances built at class initialization: enterSpec wraps
 * OrderScreens2.enterSpecContent, and exitSpec wraps OrderContentLambdas.exitSpecContent.
 */
package app.ui.screens;

import c1.ComposableLambda;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class TransitionSpecs {

    public static final ComposableLambda enterSpec = new ComposableLambda(OrderScreens2.enterSpecContent, false, -880361399);
    public static final ComposableLambda exitSpec;

    static {
        exitSpec = new ComposableLambda(OrderContentLambdas.exitSpecContent, false, 2128893505);
    }
}
