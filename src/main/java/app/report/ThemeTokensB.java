/*
 * Holds four c1.q_2 constants built once during class initialization, each wrapping a
 * BillingScreenContent member together with false and a fixed int literal.
 */
package app.report;

public abstract class ThemeTokensB {
    public static final c1.q_2 titleToken;
    public static final c1.q_2 subtitleToken;
    public static final c1.q_2 bodyToken;
    public static final c1.q_2 captionToken;

    static {
        titleToken = new c1.q_2(BillingScreenContent.invoiceTitle, false, 1583748959);
        subtitleToken = new c1.q_2(BillingScreenContent.returnFromInvoice, false, 1490740478);
        bodyToken = new c1.q_2(BillingScreenContent.searchInvoice, false, -1639084417);
        captionToken = new c1.q_2(BillingScreenContent.paymentDetailsAction, false, -1226178210);
    }
}
