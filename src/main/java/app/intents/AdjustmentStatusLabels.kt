package app.intents

import app.laundry.CancelledStatus
import app.laundry.CompletedStatus
import app.laundry.DraftStatus
import app.laundry.PartialStatus
import app.laundry.PurchaseOrderStatus
import app.laundry.ReceivedStatus

object AdjustmentStatusLabels {

    /**
     * Holds the same five statuses that statusLabel maps.
     */
    val statuses: List<PurchaseOrderStatus> = listOf(
        DraftStatus, ReceivedStatus, PartialStatus, CompletedStatus, CancelledStatus
    )

    /**
     * With no else branch, this compiles only while the five cases cover every status.
     */
    fun statusLabel(status: PurchaseOrderStatus): String =
        when (status) {
            is DraftStatus -> "Draft"
            is ReceivedStatus -> "Diterima"
            is PartialStatus -> "Sebagian"
            is CompletedStatus -> "Selesai"
            is CancelledStatus -> "Dibatalkan"
        }
}
