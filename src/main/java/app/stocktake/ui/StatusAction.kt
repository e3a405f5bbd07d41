/*
 * Wraps one status change for one adjustment as a no-argument function usable wherever a () ->
 * Unit callback is expected; invoking it sends an UpdateStatus intent to the view model.
 */
package app.stocktake.ui

import app.model.StockAdjustment
import app.adjustment.UpdateStatus
import app.adjustment.AdjustmentViewModel

class StatusAction(
    @JvmField val intentSink: AdjustmentViewModel,
    @JvmField val adjustment: StockAdjustment,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // kind 0 to 5 select cancelled, counting, verified, pending_approval, rejected and
        // approved; any other value, negatives included, sends posted.
        when (kind) {
            0 -> intentSink.handleIntent(UpdateStatus(adjustment.id, "cancelled"))
            1 -> intentSink.handleIntent(UpdateStatus(adjustment.id, "counting"))
            2 -> intentSink.handleIntent(UpdateStatus(adjustment.id, "verified"))
            3 -> intentSink.handleIntent(UpdateStatus(adjustment.id, "pending_approval"))
            4 -> intentSink.handleIntent(UpdateStatus(adjustment.id, "rejected"))
            5 -> intentSink.handleIntent(UpdateStatus(adjustment.id, "approved"))
            else -> intentSink.handleIntent(UpdateStatus(adjustment.id, "posted"))
        }
    }
}
