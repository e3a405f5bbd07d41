/*
 * Holds shared ComposableLambda wrappers for the general-ledger screen. The first three wrap
 * MenuAction ids 9, 10 and 11, which draw the "Buku Besar" heading, a back arrow and the toolbar
 * action icon. Four ReportSectionLambda members follow, and each wrapper is paired with false and
 * its own integer.
 */
package accounts;

import runtime.internal.ComposableLambda;

public abstract class JournalMenuEntries {
    public static final ComposableLambda journalEntryA = new ComposableLambda(MenuAction.generalLedger, false, 1272532025);

    public static final ComposableLambda journalEntryB = new ComposableLambda(MenuAction.backFromLedger, false, 1018084794);

    public static final ComposableLambda journalEntryC = new ComposableLambda(MenuAction.backFromLedgerAlt, false, -1033180162);

    public static final ComposableLambda journalEntryD = new ComposableLambda(ReportSectionLambda.periodLabel, false, -2076494435);

    public static final ComposableLambda journalEntryE = new ComposableLambda(ReportSectionLambda.downloadPdfButtonCompact, false, 1065223844);

    public static final ComposableLambda journalEntryF = new ComposableLambda(ReportSectionLambda.downloadExcelButtonCompact, false, -1557826330);

    public static final ComposableLambda journalEntryG = new ComposableLambda(ReportSectionLambda.exportButtonsColumn, false, 1810390970);
}
