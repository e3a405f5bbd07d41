/*
 * Holds one shared ComposableLambda wrapper for each piece of the financial-report screen. Each
 * static field pairs a singleton function, either a MenuAction slot or a ReportSectionLambda
 * member, with the flag false and a fixed integer. The fields are built once when the class
 * initializes, so every caller gets the same wrapper object and none is allocated per render.
 * Within this class no two integers are equal.
 */
package accounts;

import runtime.internal.ComposableLambda;

public abstract class AccountMenuEntries {
    /**
     * MenuAction.financialReport has id 7. In MenuAction.invoke that id draws the heading "Laporan
     * Keuangan" at 18 sp with TextWeights.heading.
     */
    public static final ComposableLambda ledgerEntryA = new ComposableLambda(MenuAction.financialReport, false, -531699284);

    /**
     * backFromReport has id 8, which draws IconVectors.arrowBack with the content description
     * "Kembali".
     */
    public static final ComposableLambda ledgerEntryB = new ComposableLambda(MenuAction.backFromReport, false, -242352403);

    /**
     * The fields from here to the end wrap ReportSectionLambda members instead of MenuAction
     * slots, one wrapper per member.
     */
    public static final ComposableLambda ledgerEntryC = new ComposableLambda(ReportSectionLambda.loadingIndicatorItem, false, -1559743892);
    public static final ComposableLambda ledgerEntryD = new ComposableLambda(ReportSectionLambda.createReportButton, false, 1560061465);

    public static final ComposableLambda ledgerEntryE = new ComposableLambda(ReportSectionLambda.downloadPdfButton, false, 365833730);

    public static final ComposableLambda ledgerEntryF = new ComposableLambda(ReportSectionLambda.downloadExcelButton, false, 1954647003);

    public static final ComposableLambda ledgerEntryG = new ComposableLambda(ReportSectionLambda.exportButtonsRow, false, 406131119);

    public static final ComposableLambda ledgerEntryH = new ComposableLambda(ReportSectionLambda.emptyProfitLossMessage, false, -1189293897);

    public static final ComposableLambda ledgerEntryI = new ComposableLambda(ReportSectionLambda.revenueHeader, false, -1184908174);
    public static final ComposableLambda ledgerEntryJ = new ComposableLambda(ReportSectionLambda.cogsHeader, false, 1047757370);
    public static final ComposableLambda ledgerEntryK = new ComposableLambda(ReportSectionLambda.operatingExpenseHeader, false, -405709097);
    public static final ComposableLambda ledgerEntryL = new ComposableLambda(ReportSectionLambda.otherIncomeExpenseHeader, false, -1859175564);

    public static final ComposableLambda ledgerEntryM = new ComposableLambda(ReportSectionLambda.emptyBalanceSheetMessage, false, 775599550);

    public static final ComposableLambda ledgerEntryN = new ComposableLambda(ReportSectionLambda.assetsHeader, false, -2033263645);
    public static final ComposableLambda ledgerEntryO = new ComposableLambda(ReportSectionLambda.currentAssetsHeader, false, 467551642);
    public static final ComposableLambda ledgerEntryP = new ComposableLambda(ReportSectionLambda.nonCurrentAssetsHeader, false, 853414044);
    public static final ComposableLambda ledgerEntryQ = new ComposableLambda(ReportSectionLambda.liabilitiesHeader, false, 1432207647);
    public static final ComposableLambda ledgerEntryR = new ComposableLambda(ReportSectionLambda.equityHeader, false, -393075236);

    public static final ComposableLambda ledgerEntryS = new ComposableLambda(ReportSectionLambda.emptyCashFlowMessage, false, -1467619744);

    public static final ComposableLambda ledgerEntryT = new ComposableLambda(ReportSectionLambda.operatingCashFlowHeader, false, -1887115515);
    public static final ComposableLambda ledgerEntryU = new ComposableLambda(ReportSectionLambda.investingCashFlowHeader, false, -1093889475);
    public static final ComposableLambda ledgerEntryV = new ComposableLambda(ReportSectionLambda.financingCashFlowHeader, false, 803089983);

    public static final ComposableLambda ledgerEntryW = new ComposableLambda(ReportSectionLambda.emptyTrialBalanceMessage, false, -776102245);
}
