/*
 * Holds nine ComposableLambda instances, each built once at class initialization. Each one wraps a
 * shared content singleton from BillingScreenContent or SummaryContent, with false as the second
 * argument and its own int key. The first two wrap the daily report title and its back button, and
 * the other seven wrap SummaryContent members. Because the wrapped objects are singletons, every
 * read of a field yields the same lambda object.
 */
package app.report;

import composable.ComposableLambda;

/**
 * BillingComposables — keyed @Composable lambda singletons for Billing / Report screens.
 */
public abstract class BillingComposables {

    /**
     * No two keys in this class repeat, and none matches a key in PaymentComposables.
     */
    public static final ComposableLambda dailyReportContent =
            new ComposableLambda(BillingScreenContent.dailyReportLabel, false, -1707243000);

    public static final ComposableLambda returnToHomeContent =
            new ComposableLambda(BillingScreenContent.returnToHome, false, -1358298521);

    /**
     * Field names here do not follow the wrapped member's name, so the first argument decides what
     * a field draws.
     */
    public static final ComposableLambda summaryCardContent =
            new ComposableLambda(SummaryContent.summaryHeader, false, -154026271);

    public static final ComposableLambda summaryCardAltContent =
            new ComposableLambda(SummaryContent.loadSection, false, 241361053);

    public static final ComposableLambda statusCardContent =
            new ComposableLambda(SummaryContent.capacitySection, false, -383608394);

    public static final ComposableLambda statusCardAltContent =
            new ComposableLambda(SummaryContent.pdfButton, false, -1379548454);

    public static final ComposableLambda listCardContent =
            new ComposableLambda(SummaryContent.csvButton, false, 1056634499);

    public static final ComposableLambda listCardAltContent =
            new ComposableLambda(SummaryContent.emailButton, false, 922051810);

    public static final ComposableLambda footerCardContent =
            new ComposableLambda(SummaryContent.actionButtonRow, false, 1258548464);
}
