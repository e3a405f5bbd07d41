/*
 * Maps the five purchase order status cases to display labels and lists those cases in a fixed
 * order, from draft first to cancelled last. The imports alias each status variant to the name of
 * the state it stands for.
 */
package app.intents

import app.laundry.PurchaseOrderStatusVariantTwo as CancelledStatus
import app.laundry.PurchaseOrderStatusVariantThree as CompletedStatus
import app.laundry.PurchaseOrderStatusOther as DraftStatus
import app.laundry.PurchaseOrderStatusVariantOne as PartialStatus
import app.laundry.PurchaseOrderStatus
import app.laundry.PurchaseOrderStatusVariantFour as ReceivedStatus

object AdjustmentStatusLabels {

    @JvmStatic
    val statuses: List<PurchaseOrderStatus> = listOf(
        DraftStatus.INSTANCE, ReceivedStatus.INSTANCE, PartialStatus.INSTANCE, CompletedStatus.INSTANCE, CancelledStatus.INSTANCE
    )

    /**
     * A status outside the five cases throws NoWhenBranchMatchedException.
     */
    @JvmStatic
    fun statusLabel(status: PurchaseOrderStatus): String =
        when (status) {
            is DraftStatus -> "Draft"
            is ReceivedStatus -> "Diterima"
            is PartialStatus -> "Sebagian"
            is CompletedStatus -> "Selesai"
            is CancelledStatus -> "Dibatalkan"
            else -> throw NoWhenBranchMatchedException()
        }
}
