/*
 * Holds shared ComposableLambda wrappers for the bank-reconciliation screen. MenuAction ids 0, 1
 * and 2 give the "Rekonsiliasi Bank" heading, a back arrow and the toolbar action icon.
 * ReportSectionLambda members supply the reconciliation header and the four action buttons, and
 * each wrapper is paired with false and a fixed integer.
 */
package accounts;

import runtime.internal.ComposableLambda;

public abstract class MainMenuEntries {
    public static final ComposableLambda bankReconEntry = new ComposableLambda(MenuAction.bankRecon, false, -1963648176);
    public static final ComposableLambda backEntry = new ComposableLambda(MenuAction.backFromFirst, false, 2076871889);

    public static final ComposableLambda reportEntryC = new ComposableLambda(ReportSectionLambda.reconciliationHeader, false, -1425789231);

    /**
     * MenuAction id 2 draws AppUiUtils.toolbarActionIcon with no content description, whatever
     * this field's name suggests.
     */
    public static final ComposableLambda accountsEntry = new ComposableLambda(MenuAction.backFromAccounts, false, 282743485);

    public static final ComposableLambda reportEntryE = new ComposableLambda(ReportSectionLambda.resolveReconciliationButton, false, -1437983950);

    public static final ComposableLambda reportEntryF = new ComposableLambda(ReportSectionLambda.matchButton, false, -1696420280);

    public static final ComposableLambda reportEntryG = new ComposableLambda(ReportSectionLambda.markOutstandingButton, false, 191092358);

    public static final ComposableLambda reportEntryH = new ComposableLambda(ReportSectionLambda.adjustingJournalButton, false, -1519902865);
}
