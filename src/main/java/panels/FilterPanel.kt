/*
 * Renders the order list's filter: an editable search field and, when a status is set, that status
 * as read-only text below it.
 */
package panels

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.screens2.DashboardSectionsLowered
import androidx.compose.material3.OutlinedTextField
import orders.FilterState

/** The search text of the order list; each edit hands a new state to [onChange] (ActionLambda3 kind 14). */
@Suppress("UNUSED_PARAMETER")
fun FilterPanel(state: FilterState, onChange: (Any?) -> Unit, composer: Composer, changed: Int) =
    DashboardSectionsLowered.run(composer, 0) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            // The field shows state.query and keeps no text of its own, so a keystroke appears
            // only once the caller feeds the copied state back; copy leaves the status unchanged.
            OutlinedTextField(value = state.query, onValueChange = { onChange(state.copy(query = it)) }, label = { Text("Cari") }, modifier = Modifier.fillMaxWidth())
            // A null status draws nothing.
            state.status?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        }
    }
