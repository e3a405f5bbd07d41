/*
 * Holds six c1.q_2 constants built once during class initialization. Two wrap BillingScreenContent
 * fields and four wrap values returned by ExportActions getters.
 */
package app.report;

public abstract class ThemeTokensE {
    public static final c1.q_2 shapeToken;
    public static final c1.q_2 shapeLargeToken;
    public static final c1.q_2 colorToken;
    public static final c1.q_2 colorAltToken;
    public static final c1.q_2 contentToken;
    public static final c1.q_2 contentAltToken;

    static {
        shapeToken = new c1.q_2(BillingScreenContent.incomeTitle, false, 321951056);
        shapeLargeToken = new c1.q_2(BillingScreenContent.returnFromIncome, false, 228942575);
        // Each ExportActions getter is called only once, during this class's initialization, and
        // its result is kept in a final field.
        colorToken = new c1.q_2(ExportActions.getSpacerItem(), false, -755075952);
        colorAltToken = new c1.q_2(ExportActions.getEmptyItem(), false, -1127684242);
        contentToken = new c1.q_2(ExportActions.getPdfButton(), false, 1575012945);
        contentAltToken = new c1.q_2(ExportActions.getCsvButton(), false, -2090810872);
    }
}
