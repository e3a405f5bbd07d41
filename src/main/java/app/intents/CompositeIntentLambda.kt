/*
 * Holds a receipt id inside a suspending lambda that sends intents to the receipt store. Branch 0
 * requests a refresh and then selects the receipt, and any other branch only selects it.
 */
package app.intents

import kotlinx.coroutines.CoroutineScope
import app.receipt2.ReceiptViewModel
import app.receipt2.RefreshReceipts
import app.receipt2.SelectReceipt

// PATTERN: IntentLambda — composite variant capturing the receipt id to select
class CompositeIntentLambda(
    private val store: ReceiptViewModel,
    private val label: String,
    private val branch: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        when (branch) {
            // The refresh goes to onIntent first and the selection second, in that order.
            0 -> { store.onIntent(RefreshReceipts); store.onIntent(SelectReceipt(label)) }
            else -> store.onIntent(SelectReceipt(label))
        }
    }
}
