/*
 * Shared TrialBalanceReport instance, which ReportType.toString maps to the code "trial_balance".
 */
package app.laundry;

public final class TrialBalanceReport extends ReportType {
    public static final TrialBalanceReport INSTANCE = new TrialBalanceReport();
}
