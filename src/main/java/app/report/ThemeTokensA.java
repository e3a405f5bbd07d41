/*
 * Holds twelve shared c1.q_2 constants built once when the class is first initialized. Eleven wrap
 * members of BillingScreenContent or SummaryContent, and one wraps an inline lambda that ignores
 * its three arguments. Each construction passes false and a fixed int literal alongside the
 * wrapped value.
 */
package app.report;

/**
 * Abstract with only static members, so the constants are reached through the class, never through
 * an instance.
 */
public abstract class ThemeTokensA {
    public static final c1.q_2 primaryToken;
    public static final c1.q_2 secondaryToken;
    public static final c1.q_2 tertiaryToken;
    public static final c1.q_2 surfaceToken;
    public static final c1.q_2 backgroundToken;
    public static final c1.q_2 errorToken;
    public static final c1.q_2 outlineToken;
    public static final c1.q_2 dividerToken;
    public static final c1.q_2 hintToken;
    public static final c1.q_2 disabledToken;
    public static final c1.q_2 selectedToken;
    /**
     * The detail top bars' actions slot: a bar with no actions.
     */
    public static final c1.q_2 topBarActions = new c1.q_2(
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> kotlin.Unit.INSTANCE,
            false, 1126570911);

    static {
        // Runs after topBarActions is set, since Java runs static initializers in text order.
        // Reading BillingScreenContent and SummaryContent here initializes those classes first if
        // they are not already initialized.
        primaryToken = new c1.q_2(BillingScreenContent.returnFromClosed, false, 29339690);
        secondaryToken = new c1.q_2(BillingScreenContent.downloadAction, false, 333904507);
        tertiaryToken = new c1.q_2(SummaryContent.topAppBar, false, 238071326);
        surfaceToken = new c1.q_2(BillingScreenContent.paidStatus, false, -908349336);
        backgroundToken = new c1.q_2(SummaryContent.invoiceSection, false, 2062833769);
        errorToken = new c1.q_2(SummaryContent.customerSection, false, -678411694);
        outlineToken = new c1.q_2(SummaryContent.totalsSection, false, 492796977);
        dividerToken = new c1.q_2(SummaryContent.paymentSection, false, 1664005648);
        hintToken = new c1.q_2(SummaryContent.downloadPdfButton, false, 2113695918);
        disabledToken = new c1.q_2(SummaryContent.sendWhatsAppButton, false, -49067540);
        selectedToken = new c1.q_2(SummaryContent.billingSection, false, -1500515528);
    }
}
