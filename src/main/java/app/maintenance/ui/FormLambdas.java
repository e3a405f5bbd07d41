/*
 * Creates nine c1.q_2 values once at class load, each pairing a content lambda with false and its
 * own fixed integer. Eight wrap ScreenContentLambda constants, and EDIT_LAMBDA wraps
 * MaintenanceButtonContent.EDIT_CONTENT.
 */
package app.maintenance.ui;

public abstract class FormLambdas {
    public static final c1.q_2 ENTER_LAMBDA;
    public static final c1.q_2 EXIT_LAMBDA;
    public static final c1.q_2 ADD_LAMBDA;
    public static final c1.q_2 EDIT_LAMBDA;
    public static final c1.q_2 SAVE_LAMBDA;
    public static final c1.q_2 CANCEL_LAMBDA;
    public static final c1.q_2 DELETE_LAMBDA;
    public static final c1.q_2 FILTER_LAMBDA;
    public static final c1.q_2 SORT_LAMBDA;

    static {
        ScreenContentLambda lambdaEqTitle = ScreenContentLambda.EQUIPMENT_TITLE;
        ENTER_LAMBDA = new c1.q_2(lambdaEqTitle, false, -1354588192);

        ScreenContentLambda lambdaBackLabel = ScreenContentLambda.BACK_LABEL;
        EXIT_LAMBDA = new c1.q_2(lambdaBackLabel, false, 1644056447);

        ScreenContentLambda lambdaAddButton = ScreenContentLambda.ADD_BUTTON;
        ADD_LAMBDA = new c1.q_2(lambdaAddButton, false, 1715534094);

        MaintenanceButtonContent lambdaContentEdit = MaintenanceButtonContent.EDIT_CONTENT;
        EDIT_LAMBDA = new c1.q_2(lambdaContentEdit, false, 1634956543);

        ScreenContentLambda lambdaSearch = ScreenContentLambda.SEARCH_FIELD;
        // SAVE_LAMBDA wraps SEARCH_FIELD, which draws the text "Cari peralatan..." in
        // AccentPalette.color13.
        SAVE_LAMBDA = new c1.q_2(lambdaSearch, false, 197073826);

        ScreenContentLambda lambdaIcon = ScreenContentLambda.LIST_ICON;
        // CANCEL_LAMBDA wraps LIST_ICON, the search icon drawn with no content description.
        CANCEL_LAMBDA = new c1.q_2(lambdaIcon, false, -2002057919);

        ScreenContentLambda lambdaDelete = ScreenContentLambda.DELETE_BUTTON;
        // DELETE_LAMBDA draws the close icon described as "Hapus".
        DELETE_LAMBDA = new c1.q_2(lambdaDelete, false, -611147800);

        ScreenContentLambda lambdaFilter = ScreenContentLambda.ALL_LABEL;
        // FILTER_LAMBDA and SORT_LAMBDA wrap the plain texts "Semua" and "Semua Status".
        FILTER_LAMBDA = new c1.q_2(lambdaFilter, false, -430167246);

        ScreenContentLambda lambdaSort = ScreenContentLambda.ALL_STATUS_LABEL;
        SORT_LAMBDA = new c1.q_2(lambdaSort, false, -733944407);
    }
}
