/*
 * Acts as a no-argument callback that sends a bulk conflict intent to a ConflictViewModel, chosen
 * by kind.
 */
package app.ui5

import app.sync.ConflictViewModel
import app.sync.DeleteAllConflictsIntent
import app.sync.KeepAllLocalIntent
import app.sync.KeepAllServerIntent

class IntentDispatchAction(
    private val viewModel: ConflictViewModel,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        // Every kind other than 0 and 1 deletes all conflicts.
        when (kind) {
            0 -> viewModel.handleIntent(KeepAllServerIntent)
            1 -> viewModel.handleIntent(KeepAllLocalIntent)
            else -> viewModel.handleIntent(DeleteAllConflictsIntent)
        }
    }
}
