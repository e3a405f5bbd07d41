/*
 * Holds shared ComposableLambda wrappers for the chart-of-accounts screen, built on MenuAction ids
 * 3 to 6. Those ids draw the "Daftar Akun (COA)" heading, a back arrow, the "Cari akun..." hint
 * text and the tinted search icon.
 */
package accounts;

import runtime.internal.ComposableLambda;

public abstract class ReportMenuEntries {
    public static final ComposableLambda reportEntryA = new ComposableLambda(MenuAction.accountList, false, 168502636);
    public static final ComposableLambda reportEntryB = new ComposableLambda(MenuAction.backFromAccountList, false, 1580207021);

    public static final ComposableLambda reportEntryC = new ComposableLambda(MenuAction.searchAccounts, false, 854957902);

    public static final ComposableLambda reportEntryD = new ComposableLambda(MenuAction.ledgerFallback, false, -1976371377);
}
