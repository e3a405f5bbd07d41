/*
 * Fills a LazyListScope with the order detail screen as a fixed run of list items: the header from
 * state, the order facts, a footer with totals, the line items, the counts, the money amounts and
 * the pay, edit and cancel actions. Fixed content from OrderDetailSections sits between these
 * groups. Each group item builds a helper object from the matching constructor values, sometimes
 * with a case index, and invokes it with the item scope. The order of the item calls is the order
 * on screen.
 */
package app.ui.screens

import app.model.DeliveryTier
import androidx.compose.foundation.lazy.LazyListScope

/**
 * Being a Function1 lets this object be passed where a lazy list content lambda is expected, with
 * every value captured at construction.
 */
class OrderDetailContent(
    private val state: OutletInfo,
    private val orderId: String,
    private val customerName: String,
    private val tableName: String,
    private val status: CreateOrderCustomer,
    private val createdAt: String,
    private val paymentInfo: PickupAddress,
    private val discount: PickupSchedule,
    private val footer: String,
    private val totals: DeliveryTier,
    private val items: List<Any>,
    private val itemCount: Int,
    private val quantity: Int,
    private val count: Int,
    private val subtotal: Long,
    private val tax: Long,
    private val total: Long,
    private val isPaid: Boolean,
    private val onPay: () -> Unit,
    private val onEdit: () -> Unit,
    private val onCancel: () -> Unit
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit {
        // Any argument other than a LazyListScope throws a ClassCastException here.
        val scope = p1 as LazyListScope
        scope.item {
            OrderDetailState(
                state,
                3
            )(this)
        }
        // The shared section contents go in as items with no key, so they are placed by position
        // in the list.
        scope.item(content = OrderDetailSections.afterHeader)
        scope.item {
            ScreenLambda2(
                orderId,
                customerName,
                tableName,
                status,
                createdAt,
                paymentInfo,
                discount,
            )(this, u0.q_2.wrap(androidx.compose.runtime.currentComposer), 0)
        }
        scope.item {
            CreateStockTransferRequest(
                8,
                footer,
                totals
            )(this)
        }
        scope.item(content = OrderDetailSections.afterFooter)
        scope.item(content = OrderDetailSections.beforeItems)
        scope.item {
            // The whole items list goes into one lazy item, so its entries are composed together
            // rather than one by one as they scroll into view.
            Database(
                items,
                4
            )(this)
        }
        scope.item(content = OrderDetailSections.afterItems)
        scope.item {
            CreateProductCategoryRequestSerializer(
                itemCount,
                quantity,
                count,
                2
            )(this)
        }
        scope.item(content = OrderDetailSections.afterCounts)
        scope.item {
            SpacedItemContent(
                subtotal,
                tax,
                total,
                isPaid
            )(this)
        }
        scope.item(content = OrderDetailSections.afterTotals)
        scope.item(content = OrderDetailSections.beforeActions)
        // The three callbacks are handed over unchanged; this object never calls them itself.
        scope.item {
            SettingsContentLambda(
                onPay,
                onEdit,
                onCancel,
                2
            )(this)
        }

        return Unit
    }
}
