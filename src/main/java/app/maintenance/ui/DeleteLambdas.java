/*
 * Creates one c1.q_2 at class load, wrapping ScreenContentLambda.SPACER_DEFAULT, which draws the
 * same as SPACER.
 */
package app.maintenance.ui;

public abstract class DeleteLambdas {
    public static final c1.q_2 DELETE_LAMBDA;

    static {
        ScreenContentLambda lambdaDivider = ScreenContentLambda.SPACER_DEFAULT;
        DELETE_LAMBDA = new c1.q_2(lambdaDivider, false, -948945469);
    }
}
