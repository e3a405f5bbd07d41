/*
 * Creates two c1.q_2 values at class load: ENTER_LAMBDA wraps the "Kapasitas Peralatan" title of
 * CAPACITY_LABEL, and EXIT_LAMBDA wraps the OrderComponents back arrow of BACK_ICON.
 */
package app.maintenance.ui;

public abstract class ToolbarLambdas {
    public static final c1.q_2 ENTER_LAMBDA;
    public static final c1.q_2 EXIT_LAMBDA;

    static {
        ScreenContentLambda capacityLabelLambda = ScreenContentLambda.CAPACITY_LABEL;
        ENTER_LAMBDA = new c1.q_2(capacityLabelLambda, false, -635264863);

        ScreenContentLambda backIconLambda = ScreenContentLambda.BACK_ICON;
        EXIT_LAMBDA = new c1.q_2(backIconLambda, false, 177898112);
    }
}
