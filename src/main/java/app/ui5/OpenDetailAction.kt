/*
 * Resolves the currently selected conflict when invoked, reading stateHolder at call time rather
 * than at construction. Kind 0 keeps the local copy and any other kind keeps the server copy, in
 * both cases by conflict id.
 */
package app.ui5

import androidx.compose.runtime.State
import app.sync.ConflictResolutionState
import app.sync.ConflictViewModel
import app.sync.ResolveKeepLocal
import app.sync.ResolveKeepServer

class OpenDetailAction(
    private val viewModel: ConflictViewModel,
    private val stateHolder: State<ConflictResolutionState>,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                // The !! throws if no conflict is selected when the callback runs.
                val conflict = stateHolder.value.selectedConflict!!
                val id = conflict.id
                viewModel.handleIntent(ResolveKeepLocal(id))
            }

            else -> {
                val conflict = stateHolder.value.selectedConflict!!
                val id = conflict.id
                viewModel.handleIntent(ResolveKeepServer(id))
            }
        }
    }
}
