/*
 * A suspending lambda that sends one receipt list intent to the store. Branch 0 sends
 * RefreshReceipts, and any other branch sends LoadMoreReceipts.
 */
package app.intents

import kotlinx.coroutines.CoroutineScope
import app.receipt2.LoadMoreReceipts
import app.receipt2.ReceiptViewModel
import app.receipt2.RefreshReceipts

// PATTERN: IntentLambda — dispatches one of two intents, chosen by branch
class IntentPairLambda(
    private val store: ReceiptViewModel,
    private val branch: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        when (branch) {
            0 -> store.onIntent(RefreshReceipts)
            else -> store.onIntent(LoadMoreReceipts)
        }
    }
}
