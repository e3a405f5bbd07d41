package app.customer

import app.flow.LaunchHelper
import app.state3.StateReducer
import app.sync.SyncFailure
import app.ui.screens.SuspendDispatch
import kotlin.coroutines.cancellation.CancellationException

class SearchCustomersJob(private val viewModel: LoyaltyViewModel, private val query: String, private val kind: Int) {
    suspend fun execute(): Any? {
        // Kind 0 only reads the repository; other kinds emit StateReducer(29) first and report any
        // exception other than cancellation as SyncFailure instead of rethrowing.
        return when (kind) {
            0 -> viewModel.customerRepo.readItem(query)
            else -> {
                viewModel.emit(StateReducer(29))
                try {
                    LaunchHelper.withScope(SuspendDispatch(viewModel, query))
                } catch (cancelled: CancellationException) {
                    throw cancelled
                } catch (message: Exception) {
                    viewModel.emit(SyncFailure(message, 2))
                }
                Unit
            }
        }
    }
}
