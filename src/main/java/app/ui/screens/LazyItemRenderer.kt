/*
 * Draws one row of a lazy list from its index, with kind choosing the row type: an outlet form
 * section, a conflict entry or an outbox card. The state slot is cast to the list or view model
 * that row type needs. Callbacks are built inside remember, keyed on the objects they capture, so
 * recomposition reuses them until one of those objects changes.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.config.ConflictEntry
import app.conflict.showConflictScreen
import app.sync.ConflictViewModel
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.address.renderOutletSection
import app.config.OutboxEntry
import app.outbox.ActionCard
import app.pending.OutboxEntryAction
import app.sync.PendingItemsViewModel
import app.onboarding2.OutletFormState

class LazyItemRenderer(
    val items: List<*>,
    val state: Any?,
    val kind: Int          // 0 = outlet, 1 = conflict, 2 = outbox
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        when (kind) {
            0 -> {
                val all = state as SnapshotStateList<*>
                val item = items[index] as OutletFormState
                val onFirst = remember(all, index, item) { OutletRowCallback(all, index, item, 0) }
                val onSecond = remember(all, index, item) { OutletRowCallback(all, index, item, 1) }
                renderOutletSection(item, onFirst, onSecond)
                // The bound is taken from the state list, not from items. For three rows, rows 0
                // and 1 get the 4dp gap and row 2 does not.
                if (index < all.lastIndex) {
                    Spacer(Modifier.height(4.dp))
                }
            }
            1 -> {
                val vm = state as ConflictViewModel
                val entry = items[index] as ConflictEntry
                val onClick = remember(vm, entry) { IntentDispatcher(20, vm, entry) }
                showConflictScreen(entry, onClick)
            }
            else -> {
                val vm = state as PendingItemsViewModel
                val entry = items[index] as OutboxEntry
                val onFirst = remember(vm, entry) { OutboxEntryAction(vm, entry, 0) }
                val onSecond = remember(vm, entry) { OutboxEntryAction(vm, entry, 1) }
                ActionCard(entry, true, onFirst, onSecond)
            }
        }
    }
}
