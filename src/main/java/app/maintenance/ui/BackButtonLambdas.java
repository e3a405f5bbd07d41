/*
 * Creates two c1.q_2 values once at class load: ENTER_LAMBDA wraps ScreenContentLambda.BACK_BUTTON
 * and EXIT_LAMBDA wraps SPACER; SaveSectionLambda passes EXIT_LAMBDA when editing.
 */
package app.maintenance.ui;

public abstract class BackButtonLambdas {
    public static final c1.q_2 ENTER_LAMBDA;
    public static final c1.q_2 EXIT_LAMBDA;

    static {
        ScreenContentLambda backIconLambda = ScreenContentLambda.BACK_BUTTON;
        ENTER_LAMBDA = new c1.q_2(backIconLambda, false, 1593903108);

        ScreenContentLambda dividerLambda = ScreenContentLambda.SPACER;
        EXIT_LAMBDA = new c1.q_2(dividerLambda, false, 1265010034);
    }
}
