/*
 * Draws a rejection dialog and an empty-list view from state holders. Each runs through
 * DashboardSectionsLowered.run with the given composer and ignores changed. Both hand their only
 * action back to the caller through a callback.
 */
package sheets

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
import androidx.compose.material3.AlertDialog
import uistate.EmptyState
import uistate.RejectState

/** What is rejected and why, closed by [onDismiss] (ActionLambda3 kind 13). */
@Suppress("UNUSED_PARAMETER")
fun RejectDialog(state: RejectState, onDismiss: () -> Unit, composer: Composer, changed: Int) =
    DashboardSectionsLowered.run(composer, 0) {
        // The dialog shows whenever this composable is composed. A tap outside and the Tutup
        // button both just call onDismiss, so the caller has to stop calling RejectDialog to close
        // it.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onDismiss) { Text("Tutup") } },
            title = { Text(state.title) },
            text = { Text(state.reason) },
        )
    }

/** The empty list's message with a button (ActionLambda3 kind 16). */
@Suppress("UNUSED_PARAMETER")
fun EmptyView(state: EmptyState, onClick: () -> Unit, composer: Composer, changed: Int) =
    DashboardSectionsLowered.run(composer, 0) {
        Column(Modifier.fillMaxWidth().padding(24.dp)) {
            Text(state.message, style = MaterialTheme.typography.bodyMedium)
            // The button only calls onClick; any reload is left to the caller.
            TextButton(onClick) { Text("Muat Ulang") }
        }
    }
