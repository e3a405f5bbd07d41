/*
 * Adds the order detail screen's rows to a lazy list in a fixed top-to-bottom order, and can be
 * passed wherever a LazyListScope block is expected. The builder holds no mutable state, and each
 * invoke call registers the items again from the constructor values. Optional rows depend on the
 * header, the pickup and delivery legs, the payment status label, the timeline, canCancel and the
 * status string.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.currentComposer
import app.api.CustomerDto
import app.api.DeliveryTierDto
import app.model.Order
import app.laundry.PaymentStatusHelper
import app.order.OrderDetailState

class OrderDetailListBuilder(
    private val header: CustomerDto?,
    private val items: List<Any?>,
    private val order: OrderDetailState,
    private val transaction: Order,
    private val canCancel: Boolean,
    private val status: String,
    private val courier: DeliveryTierDto?,
    private val onBack: () -> Unit,
    private val paddingStart: Int,
    private val paddingEnd: Int,
    private val isLoading: Boolean,
    private val onOpenMap: (String) -> Unit,
    private val onCallDriver: (String) -> Unit,
    private val labels: Map<String, String>,
    private val onAddressClick: () -> Unit,
    private val onDriverClick: () -> Unit,
    private val onPaymentClick: () -> Unit,
    private val onStatusChange: (String, String?) -> Unit,
    private val onCancel: () -> Unit,
    private val onConfirm: () -> Unit,
    private val onReject: () -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.item { CartItemLambda(transaction, courier, onBack, paddingStart, paddingEnd, isLoading, order)(this, u0.q_2.wrap(currentComposer), 0) }
        // The spacer is added only together with the customer card, so a missing header leaves no
        // gap above the transaction section.
        if (header != null) {
            scope.item { Spacer(Modifier.height(8.dp)) }
            scope.item { CustomerInfoCard(header, onOpenMap, onCallDriver) }
        }
        scope.item { TransactionSection(transaction, courier) }
        scope.item { TransactionSection(items, transaction) }
        // Adds one lazy item for each index from 0 until items.size, so an empty list adds no rows
        // here.
        scope.items(items.size, itemContent = LazyItemContent2(items, transaction, labels, courier, items, 1) as @Composable LazyItemScope.(Int) -> Unit)
        scope.item { OrderTotalsCard(transaction) }
        scope.item { TransactionSection(transaction, order) }
        if (order.pickup != null) {
            // LazyItemLambda is reused with a variant number: 1 here for the pickup leg, 0 below
            // for delivery and 2 for the timeline.
            scope.item { LazyItemLambda(order, 1)(this, currentComposer, 0) }
            if (order.pickup.agentId == null) scope.item { PickupActionButton(onAddressClick) }
        }
        if (order.delivery != null) {
            scope.item { LazyItemLambda(order, 0)(this, currentComposer, 0) }
            if (order.delivery.agentId == null) scope.item { DeliveryActionButton(onDriverClick) }
        }
        // The reminder row depends on the helper's label rather than the raw paymentStatus, so it
        // appears only when statusLabel returns exactly "partially_paid".
        if (PaymentStatusHelper.statusLabel(transaction.paymentStatus) == "partially_paid")
            scope.item { TransactionSection(onRemindPayment = onPaymentClick, transaction = transaction) }
        if (order.timeline.isNotEmpty()) scope.item { LazyItemLambda(order, 2)(this, currentComposer, 0) }
        scope.item { OrderStatusActions(status, order, onStatusChange) }
        if (canCancel) scope.item { CancelOrderButton(onCancel) }
        // These are independent checks: status "received" gets Reject but not Confirm, while
        // "pending" gets both, and Cancel is added whenever canCancel is true.
        if (status in listOf("pending", "confirmed")) scope.item { ConfirmOrderButton(onConfirm) }
        if (status in listOf("pending", "confirmed", "received", "queue_washing")) scope.item {
            RejectOrderButton(
                onReject
            )
        }
        scope.item { Spacer(Modifier.height(24.dp)) }
    }

}
