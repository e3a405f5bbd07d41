/*
 * Forwards one fixed intent to the view model when dispatched: dispatch type 0 sends
 * OpenListIntent, and every other value sends BackIntent.
 */
package app.transfer.ui

import app.transfer.TransferViewModel
import app.transfer.OpenListIntent
import app.transfer.BackIntent
import kotlinx.coroutines.CoroutineScope

class IntentDispatchJob(
    private val viewModel: TransferViewModel,
    private val dispatchType: Int
) {
    suspend fun dispatch(scope: CoroutineScope) {
        when (dispatchType) {
            0 -> viewModel.handleIntent(OpenListIntent)
            else -> viewModel.handleIntent(BackIntent)
        }
    }
}
