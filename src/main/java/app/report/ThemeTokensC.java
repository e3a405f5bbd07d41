/*
 * Holds six c1.q_2 constants set once during class initialization, each with false and a fixed int
 * literal. The first two wrap BillingScreenContent members and the other four wrap SummaryContent
 * members.
 */
package app.report;

public abstract class ThemeTokensC {
    public static final c1.q_2 iconToken;
    public static final c1.q_2 iconSmallToken;
    public static final c1.q_2 iconLargeToken;
    public static final c1.q_2 paddingToken;
    public static final c1.q_2 marginToken;
    public static final c1.q_2 spacingToken;

    static {
        // The first use of any of these constants initializes this class, which reads
        // BillingScreenContent and SummaryContent before the values are available.
        iconToken = new c1.q_2(BillingScreenContent.paymentSummary, false, -700095184);
        iconSmallToken = new c1.q_2(BillingScreenContent.returnFromSummary, false, -1354245553);
        iconLargeToken = new c1.q_2(SummaryContent.paymentMethodsHeader, false, 662139468);
        paddingToken = new c1.q_2(SummaryContent.paymentStatusEntry, false, -1685097395);
        marginToken = new c1.q_2(SummaryContent.exportCsvEntry, false, 1740620993);
        spacingToken = new c1.q_2(SummaryContent.loadingEntry, false, -2084603825);
    }
}
