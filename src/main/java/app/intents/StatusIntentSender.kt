/*
 * Each call sends exactly one UpdateStatus intent for item.id to store, with no check of the
 * current status. Kind 0 maps to cancelled, kind 1 to receiving, and any other kind to completed.
 */
package app.intents

import app.model.GoodsReceipt
import app.receipt2.ReceiptViewModel
import app.receipt2.UpdateStatus

/** Sends a status change for [item]: "cancelled", "receiving" or "completed", by [kind]. */
class StatusIntentSender(
    @JvmField val store: ReceiptViewModel,
    @JvmField val item: GoodsReceipt,
    @JvmField val kind: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                val intent = UpdateStatus(item.id, "cancelled")
                store.onIntent(intent)
            }
            1 -> {
                val intent = UpdateStatus(item.id, "receiving")
                store.onIntent(intent)
            }
            else -> {
                val intent = UpdateStatus(item.id, "completed")
                store.onIntent(intent)
            }
        }
    }
}
