package app.stocktake.ui

import app.laundry.InvoiceStatus2
import app.laundry.StockAdjustmentType

/**
 * This when is used as a value and has no else, so it must cover every status. A new status will
 * not compile until it gets a label here.
 */
fun statusLabel(s: InvoiceStatus2): String = when (s) {
    is InvoiceStatus2.DRAFT -> "Draft"
    is InvoiceStatus2.COUNTING -> "Penghitungan"
    is InvoiceStatus2.VERIFIED -> "Terverifikasi"
    is InvoiceStatus2.PENDING_APPROVAL -> "Menunggu Persetujuan"
    is InvoiceStatus2.APPROVED -> "Disetujui"
    is InvoiceStatus2.REJECTED -> "Ditolak"
    is InvoiceStatus2.POSTED -> "Diposting"
    is InvoiceStatus2.CANCELLED -> "Dibatalkan"
}

fun typeLabel(t: StockAdjustmentType): String = when (t) {
    is StockAdjustmentType.STOCK_COUNT -> "Stok Opname"
    is StockAdjustmentType.DAMAGED -> "Kerusakan"
    is StockAdjustmentType.EXPIRED -> "Kedaluwarsa"
    is StockAdjustmentType.LOST -> "Kehilangan"
    is StockAdjustmentType.MANUAL -> "Koreksi"
}

/**
 * This list sets the display order. Nothing ties it to statusLabel, so a new status must be added
 * here by hand.
 */
val statuses: List<InvoiceStatus2> = listOf(
    InvoiceStatus2.DRAFT,
    InvoiceStatus2.COUNTING,
    InvoiceStatus2.VERIFIED,
    InvoiceStatus2.PENDING_APPROVAL,
    InvoiceStatus2.APPROVED,
    InvoiceStatus2.REJECTED,
    InvoiceStatus2.POSTED,
    InvoiceStatus2.CANCELLED
)

/**
 * This list sets the display order. Like statuses, it must be kept in step with typeLabel by hand.
 */
val types: List<StockAdjustmentType> = listOf(
    StockAdjustmentType.STOCK_COUNT,
    StockAdjustmentType.DAMAGED,
    StockAdjustmentType.EXPIRED,
    StockAdjustmentType.LOST,
    StockAdjustmentType.MANUAL
)
