package app.purchasing

import app.laundry.ApprovedTransferStatus
import app.laundry.CancelledTransferStatus
import app.laundry.CompletedTransferStatus
import app.laundry.DefaultCategory as PendingApprovalTransferStatus
import app.laundry.DraftTransferStatus
import app.laundry.PurchaseOrderStatus2
import app.laundry.ReceivedTransferStatus
import app.laundry.SecondCategory as InTransitTransferStatus
import app.laundry.ThirdCategory as PartialReceivedTransferStatus

/**
 * The display label of a stock-transfer status. A status without a case here throws
 * NoWhenBranchMatchedException.
 */
fun orderStatusLabel(status: PurchaseOrderStatus2): String = when (status) {
    is DraftTransferStatus -> "Draft"
    is PendingApprovalTransferStatus -> "Menunggu Persetujuan"
    is ApprovedTransferStatus -> "Disetujui"
    is InTransitTransferStatus -> "Dalam Perjalanan"
    is PartialReceivedTransferStatus -> "Diterima Sebagian"
    is ReceivedTransferStatus -> "Diterima"
    is CompletedTransferStatus -> "Selesai"
    is CancelledTransferStatus -> "Dibatalkan"
    else -> throw NoWhenBranchMatchedException()
}
