/*
 * Shows a staff list's error text as a lazy-list row, read from a Compose state each time the row
 * composes.
 */
package app.messages

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.staff.StaffListState

/** A list's error row: the state's error message, or nothing when there is none (kind 7: the staff list). */
class ErrorMessageContent(val state: State<*>, val kind: Int) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // The state value is cast to StaffListState whatever kind holds, so another state type
        // throws ClassCastException.
        val body: @Composable () -> Unit = {
            (state.value as StaffListState).error?.let {
                // With a null error nothing is emitted, so the row takes no space.
                Text(it, Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error)
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
