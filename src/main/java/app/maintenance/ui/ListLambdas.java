/*
 * Creates four c1.q_2 values once at class load. ENTER_LAMBDA wraps ScreenContentLambda.BACK_TITLE
 * and EXIT_LAMBDA wraps EDIT_BUTTON, while the select and deselect pair wrap
 * MaintenanceButtonContent constants.
 */
package app.maintenance.ui;

public abstract class ListLambdas {
    public static final c1.q_2 ENTER_LAMBDA;
    public static final c1.q_2 EXIT_LAMBDA;
    public static final c1.q_2 SELECT_LAMBDA;
    public static final c1.q_2 DESELECT_LAMBDA;

    static {
        ScreenContentLambda backTitleLambda = ScreenContentLambda.BACK_TITLE;
        // BACK_TITLE draws the OrderComponents back arrow described as "Kembali".
        ENTER_LAMBDA = new c1.q_2(backTitleLambda, false, 1885438413);

        ScreenContentLambda editButtonLambda = ScreenContentLambda.EDIT_BUTTON;
        EXIT_LAMBDA = new c1.q_2(editButtonLambda, false, 1556271033);

        MaintenanceButtonContent selectLambdaContent = MaintenanceButtonContent.SELECT_CONTENT;
        SELECT_LAMBDA = new c1.q_2(selectLambdaContent, false, 1363189099);

        MaintenanceButtonContent deselectLambdaContent = MaintenanceButtonContent.DESELECT_CONTENT;
        DESELECT_LAMBDA = new c1.q_2(deselectLambdaContent, false, 1060249133);
    }
}
