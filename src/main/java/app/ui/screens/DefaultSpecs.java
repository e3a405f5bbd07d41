/*
 * Holds one ComposableLambda, built at class initialization, that wraps
 * OrderContentLambdas.defaultSpecContent.
 */
package app.ui.screens;

import c1.ComposableLambda;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class DefaultSpecs {

    public static final ComposableLambda defaultSpec = new ComposableLambda(OrderContentLambdas.defaultSpecContent, false, -1948776831);
}
