/*
 * Holds two c1.q_2 constants built once at class initialization, each wrapping a
 * BillingScreenContent member with false and a fixed int literal.
 */
package app.report;

public abstract class ThemeTokensF {
    public static final c1.q_2 lineToken;
    public static final c1.q_2 lineAltToken;

    static {
        lineToken = new c1.q_2(BillingScreenContent.settlementTitle, false, 409873328);
        lineAltToken = new c1.q_2(BillingScreenContent.returnFromSettlement, false, 175444431);
    }
}
