/*
 * Draws the chosen business type with a change button. It is a lowered function that takes the
 * caller's composer and runs its body through DashboardSectionsLowered.run with changed flags 0,
 * so the caller's changed value is never passed on.
 */
package common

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
import uistate.BusinessTypeState

/** The business type chosen, with a button to change it (ActionLambda3 kind 18). */
@Suppress("UNUSED_PARAMETER")
fun BusinessTypeSection(state: BusinessTypeState, onClick: () -> Unit, composer: Composer, changed: Int) =
    DashboardSectionsLowered.run(composer, 0) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            // A null selection shows "-" so the row still has text.
            Text(state.selected ?: "-", fontWeight = FontWeight.SemiBold)
            // The "Ubah" button only calls the given onClick and keeps no state of its own.
            TextButton(onClick) { Text("Ubah") }
        }
    }
