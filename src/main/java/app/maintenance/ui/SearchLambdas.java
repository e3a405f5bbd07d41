/*
 * Creates one c1.q_2 at class load, wrapping ScreenContentLambda.SPACER_LARGE, which draws the
 * same as SPACER.
 */
package app.maintenance.ui;

public abstract class SearchLambdas {
    public static final c1.q_2 SEARCH_LAMBDA;

    static {
        ScreenContentLambda lambdaDivider = ScreenContentLambda.SPACER_LARGE;
        SEARCH_LAMBDA = new c1.q_2(lambdaDivider, false, 774061572);
    }
}
