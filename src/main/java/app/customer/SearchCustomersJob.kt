package app.customer

import app.flow.LaunchHelper
import app.state3.StateReducer
import app.sync.SyncFailure
import app.ui.screens.SuspendDispatch

class SearchCustomersJob(private val viewModel: LoyaltyViewModel, private val query: String, private val kind: Int) {
    suspend fun execute(): Any? {
        // Kind 0 only reads the repository; other kinds emit StateReducer(29) first and report any
        // exception as SyncFailure instead of rethrowing.
        return when (kind) {
            0 -> viewModel.customerRepo.readItem(query)
            else -> {
                viewModel.emit(StateReducer(29))
                try {
                    LaunchHelper.withScope(SuspendDispatch(viewModel, query))
                } catch (message: Exception) {
                    viewModel.emit(SyncFailure(message, 2))
                }
                Unit
            }
        }
    }
}
