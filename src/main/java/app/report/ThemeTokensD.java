/*
 * Holds eight c1.q_2 constants set once during class initialization, each paired with false and a
 * fixed int literal. Two wrap BillingScreenContent members and six wrap SummaryContent members.
 */
package app.report;

public abstract class ThemeTokensD {
    public static final c1.q_2 radiusToken;
    public static final c1.q_2 radiusLargeToken;
    public static final c1.q_2 elevationToken;
    public static final c1.q_2 strokeToken;
    public static final c1.q_2 alphaToken;
    public static final c1.q_2 shadowToken;
    public static final c1.q_2 motionToken;
    public static final c1.q_2 durationToken;

    static {
        // The assignments run top to bottom the first time the class is used, and because the
        // fields are final, none can be reassigned afterwards.
        radiusToken = new c1.q_2(BillingScreenContent.reportTitle, false, 1710545409);
        radiusLargeToken = new c1.q_2(BillingScreenContent.incomeDetails, false, 1138996805);
        elevationToken = new c1.q_2(SummaryContent.revenueEntry, false, -1536159962);
        strokeToken = new c1.q_2(SummaryContent.analyticsEntry, false, -829983884);
        alphaToken = new c1.q_2(SummaryContent.slaEntry, false, -260017230);
        shadowToken = new c1.q_2(SummaryContent.satisfactionEntry, false, 1881501798);
        motionToken = new c1.q_2(SummaryContent.reportMenuEntry, false, -37993837);
        durationToken = new c1.q_2(SummaryContent.accountingEntry, false, 2120405894);
    }
}
