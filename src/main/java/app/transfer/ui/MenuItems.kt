package app.transfer.ui

import app.laundry.GroupZeroRFirst
import app.laundry.GroupZeroSFirst
import app.laundry.GroupZeroTFirst
import app.laundry.InternalTransfer
import app.laundry.PurchaseOrderStatus2
import app.laundry.TransferType
import app.purchasing.orderStatusLabel

/** The stock-transfer types in the order they are offered, with the labels the transfer detail shows. */
object MenuItems {
    @JvmField
    val items: List<TransferType> =
        listOf(InternalTransfer.INSTANCE, GroupZeroSFirst.INSTANCE, GroupZeroTFirst.INSTANCE, GroupZeroRFirst.INSTANCE)

    /** internal, consignment_out, consignment_return, inter_provider. */
    @JvmStatic
    fun typeLabel(type: TransferType): String = when (type) {
        is InternalTransfer -> "Internal"
        is GroupZeroSFirst -> "Konsinyasi Keluar"
        is GroupZeroTFirst -> "Retur Konsinyasi"
        is GroupZeroRFirst -> "Antar Provider"
        else -> throw NoWhenBranchMatchedException()
    }

    @JvmStatic
    fun statusLabel(status: PurchaseOrderStatus2): String = orderStatusLabel(status)
}
