package app.stocktake.ui

import androidx.compose.runtime.Composable
import app.customer.CustomerSegment
import app.customer.SegmentDashboardState
import app.model.GoodsReceipt
import app.model.StockAdjustment
import app.navigation2.NavEffect
import app.navigation2.RetryMessage
import app.onboarding.ComponentContent as OnboardingComponentContent
import app.onboarding.OnboardingComponent
import app.onboarding2.ServiceActionFunction
import app.receipt2.ReceiptViewModel
import app.ui.screens2.ItemList
import app.ui.screens2.ObserveEffects
import app.ui.screens2.deliveryStatusRow
import app.ui.screens2.opnameInfoSection
import app.ui.screens2.segmentChips

/**
 * Kinds 0, 11, 12, 15, 17, 24 and the else branch of [ContentLambda], moved here unchanged: nothing
 * in the tree constructs them, and they draw with classes that stand nowhere (`opnameInfoSection`,
 * `StocktakeComponent`, `segmentChips` with an `app.customer.CustomerSegment`, `ObserveEffects`,
 * `deliveryStatusRow`, `app.onboarding.OnboardingComponent`), or with `ServiceActionFunction`, which
 * stays out.
 */
internal class ContentLambdaRest(
    private val first: Any?,
    private val kind: Int,
    private val second: Any?
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> opnameInfoSection(first as StockAdjustment, second as Map<app.model.CompanyDto, Boolean>)
            11 -> ItemList(
                first as List<app.stocktake.ui.StocktakeComponent>,
                second as () -> Unit
            )

            12 -> segmentChips(
                first as SegmentDashboardState,
                second as (CustomerSegment) -> Unit
            )

            15 ->
                ObserveEffects(first as ec.i<NavEffect>, second as (NavEffect) -> Unit)
            17 ->
                deliveryStatusRow(first as GoodsReceipt, second as ReceiptViewModel)
            24 ->
                OnboardingComponentContent(first as OnboardingComponent, second as Modifier)
            else -> {
                // Kinds 21, 22 and any unlisted kind land here, so those kinds must only be used
                // through the two-argument invoke. Here they would need a String and a
                // ServiceActionFunction.
                RetryMessage(first as String, second as ServiceActionFunction)
            }
        }
    }
}
