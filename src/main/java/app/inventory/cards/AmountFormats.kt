/*
 * Formats Double amounts by dropping a zero fraction and optionally prefixing a currency code, and
 * holds two fixed lists of stock statuses and movement types.
 */
package app.inventory.cards

import app.laundry.FilterAction as BatchStatusDepleted
import app.laundry.Address2 as BatchStatusExpired
import app.laundry.FinishedGoodItem
import app.laundry.FinishedGoods
import app.laundry.MovementTypeConsumption
import app.laundry.MovementTypeIssue
import app.laundry.MovementTypeReceipt
import app.laundry.MovementTypeReturnIn
import app.laundry.MovementTypeReturnOut
import app.laundry.MovementTypeTransferIn
import app.laundry.MovementTypeTransferOut
import app.laundry.MovementTypeWriteOff
import app.laundry.QuarantinedStock
import app.laundry.ScheduledSlot
import app.laundry.StockMovementType
import app.laundry.StockStatus

/**
 * Amount formatters and the lists of stock statuses and movement types.
 */
object AmountFormats {

    /**
     * Holds four StockStatus singletons, in the order declared here.
     */
    val itemSources = listOf<StockStatus>(ScheduledSlot.INSTANCE, QuarantinedStock.INSTANCE, BatchStatusExpired.INSTANCE, BatchStatusDepleted.INSTANCE)

    /**
     * Holds ten StockMovementType singletons, in the order declared here.
     */
    val categories = listOf<StockMovementType>(
        MovementTypeReceipt.INSTANCE,
        MovementTypeIssue.INSTANCE,
        MovementTypeTransferIn.INSTANCE,
        MovementTypeTransferOut.INSTANCE,
        FinishedGoods.INSTANCE,
        FinishedGoodItem.INSTANCE,
        MovementTypeConsumption.INSTANCE,
        MovementTypeReturnIn.INSTANCE,
        MovementTypeReturnOut.INSTANCE,
        MovementTypeWriteOff.INSTANCE
    )

    /**
     * Joins currency and amount with one space, e.g. ("Rp", 1500.0) gives "Rp 1500" and ("Rp",
     * 12.5) gives "Rp 12.5".
     */
    fun formatCurrency(currency: String, amount: Double): String {
        // A value counts as whole when truncating it to Long loses nothing; NaN, infinities and
        // values beyond the Long range fail this test and print through toString, e.g. 1e20 gives
        // "1.0E20".
        val formatted = if (amount == amount.toLong().toDouble()) {
            amount.toLong().toString()
        } else {
            amount.toString()
        }
        return "$currency $formatted"
    }

    /**
     * Follows the same rule without the prefix: 5.0 gives "5", -0.0 gives "0", and 0.1 + 0.2 gives
     * "0.30000000000000004"; no digit grouping is added.
     */
    fun formatAmount(amount: Double): String {
        return if (amount == amount.toLong().toDouble()) {
            amount.toLong().toString()
        } else {
            amount.toString()
        }
    }
}
