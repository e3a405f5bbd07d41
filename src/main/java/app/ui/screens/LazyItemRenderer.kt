package app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.config.ConflictEntry
import app.conflict.showConflictScreen
import app.sync.ConflictViewModel

/**
 * Renders one row of a lazy list. The kind selects how items[index] and state are cast, so both
 * must match the kind or the casts throw ClassCastException. Kinds 0 and 2 (outlet and outbox),
 * which nothing in the tree constructs, stand in [LazyItemRendererRest].
 */
class LazyItemRenderer(
    val items: List<*>,
    val state: Any?,
    val kind: Int          // 0 = outlet, 1 = conflict, 2 = outbox
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        when (kind) {
            1 -> {
                val vm = state as ConflictViewModel
                val entry = items[index] as ConflictEntry
                // The callback is rebuilt only when the view model or entry changes.
                val onClick = remember(vm, entry) { IntentDispatcher(20, vm, entry) }
                showConflictScreen(entry, onClick)
            }
        }
    }
}
