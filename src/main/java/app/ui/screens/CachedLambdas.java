/*
 * Holds two composable blocks built once during class initialization, wrapping the header and
 * footer entries of FetchResultSink, each with the false flag and its own fixed integer.
 */
package app.ui.screens;

import app.order.FetchResultSink;

import compose.ComposableBlock;

public abstract class CachedLambdas {

    public static final ComposableBlock headerLambda;
    public static final ComposableBlock footerLambda;

    static {
        headerLambda = new ComposableBlock(FetchResultSink.HEADER, false, 952610349);
        footerLambda = new ComposableBlock(FetchResultSink.FOOTER, false, 713677836);
    }

}
