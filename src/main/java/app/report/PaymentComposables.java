/*
 * Holds nine ComposableLambda instances, each built once at class initialization around a shared
 * content singleton, with false as the second argument and its own int key. Four reuse
 * BillingScreenContent constants: the period title, its back button, and the open and closed
 * badges. The other five wrap SummaryContent members. Field names and wrapped content do not line
 * up, since paymentActionContent wraps closedStatus, so the first constructor argument decides
 * what is drawn.
 */
package app.report;

import composable.ComposableLambda;

/**
 * PaymentComposables — keyed @Composable lambda singletons for the period and payment screens.
 */
public abstract class PaymentComposables {

    public static final ComposableLambda paymentHeaderContent =
            new ComposableLambda(BillingScreenContent.periodLabel, false, 1847044624);

    public static final ComposableLambda paymentBackContent =
            new ComposableLambda(BillingScreenContent.returnToPeriod, false, -2119727441);

    /**
     * Wraps the active period header, while the next field wraps the previous period header.
     */
    public static final ComposableLambda paymentRowContent =
            new ComposableLambda(SummaryContent.activePeriodHeader, false, -1236637579);

    public static final ComposableLambda paymentRowAltContent =
            new ComposableLambda(SummaryContent.previousPeriodHeader, false, -1699437268);

    public static final ComposableLambda paymentTotalContent =
            new ComposableLambda(SummaryContent.monthlyRevenueTrend, false, -1051209811);

    public static final ComposableLambda paymentStatusContent =
            new ComposableLambda(BillingScreenContent.openStatus, false, 908516641);

    public static final ComposableLambda paymentFooterContent =
            new ComposableLambda(SummaryContent.closePeriodButton, false, 232228176);

    /**
     * Wraps the closed badge, so this field draws "✓ Ditutup" in the error color.
     */
    public static final ComposableLambda paymentActionContent =
            new ComposableLambda(BillingScreenContent.closedStatus, false, 8270215);

    public static final ComposableLambda paymentEmptyContent =
            new ComposableLambda(SummaryContent.viewReportButton, false, -1861160460);
}
