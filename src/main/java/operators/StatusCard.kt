/*
 * Draws a full-width card with a status's title over its status text, the whole card being the tap
 * target.
 */
package operators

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
import uistate.StatusCardState

/** A titled status (ActionLambda3 kind 11). */
@Suppress("UNUSED_PARAMETER")
fun StatusCard(state: StatusCardState, onClick: () -> Unit, composer: Composer, changed: Int) =
    DashboardSectionsLowered.run(composer, 0) {
        // Giving the card onClick makes its entire surface clickable, so no separate button is
        // needed.
        Card(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp)) {
                // Semi-bold title over the small body style keeps the two lines visually apart.
                Text(state.title, fontWeight = FontWeight.SemiBold)
                Text(state.status, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
