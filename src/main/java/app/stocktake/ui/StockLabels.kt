/*
 * Maps stock document statuses and adjustment types to display labels. It also lists all handled
 * instances in a fixed order. The imports alias classes to status and type names, and the when
 * branches test by type with is, so any instance of an aliased class gets that label. Each list
 * holds exactly one INSTANCE for each branch of its function.
 */
package app.stocktake.ui

import app.laundry.InvoiceStatus2
import app.laundry.StockAdjustmentType
import app.laundry.Customer2 as DRAFT
import app.laundry.ConfirmStaffIntent as COUNTING
import app.laundry.CreateDeliveryRequestSerializer as VERIFIED
import app.laundry.CreateEquipmentRequest as PENDING_APPROVAL
import app.laundry.CreateEquipmentRequestSerializer as APPROVED
import app.laundry.FormEvent as REJECTED
import app.laundry.OrderItem as POSTED
import app.laundry.OrderItemSerializer as CANCELLED
import app.laundry.StockCountAdjustmentType as STOCK_COUNT
import app.laundry.CustomTerm as DAMAGED
import app.laundry.ExtendedTerm as EXPIRED
import app.laundry.LossAdjustmentType as LOST
import app.laundry.StandardTerm as MANUAL

object StockLabels {
/**
 * A status without a case here throws NoWhenBranchMatchedException.
 */
@JvmStatic
fun statusLabel(s: InvoiceStatus2): String = when (s) {
    is DRAFT -> "Draft"
    is COUNTING -> "Penghitungan"
    is VERIFIED -> "Terverifikasi"
    is PENDING_APPROVAL -> "Menunggu Persetujuan"
    is APPROVED -> "Disetujui"
    is REJECTED -> "Ditolak"
    is POSTED -> "Diposting"
    is CANCELLED -> "Dibatalkan"
    else -> throw NoWhenBranchMatchedException()
}

/**
 * Like statusLabel, this throws NoWhenBranchMatchedException for any type without a branch.
 */
@JvmStatic
fun typeLabel(t: StockAdjustmentType): String = when (t) {
    is STOCK_COUNT -> "Stok Opname"
    is DAMAGED -> "Kerusakan"
    is EXPIRED -> "Kedaluwarsa"
    is LOST -> "Kehilangan"
    is MANUAL -> "Koreksi"
    else -> throw NoWhenBranchMatchedException()
}

/**
 * The list order is the display order. Each entry has a branch in statusLabel, so labelling these
 * entries never reaches else. A new status needs both a branch and an entry here.
 */
@JvmField
val statuses: List<InvoiceStatus2> = listOf(
    DRAFT.INSTANCE,
    COUNTING.INSTANCE,
    VERIFIED.INSTANCE,
    PENDING_APPROVAL.INSTANCE,
    APPROVED.INSTANCE,
    REJECTED.INSTANCE,
    POSTED.INSTANCE,
    CANCELLED.INSTANCE
)

/**
 * The five entries match typeLabel's five branches one for one.
 */
@JvmField
val types: List<StockAdjustmentType> = listOf(
    STOCK_COUNT.INSTANCE,
    DAMAGED.INSTANCE,
    EXPIRED.INSTANCE,
    LOST.INSTANCE,
    MANUAL.INSTANCE
)
}
