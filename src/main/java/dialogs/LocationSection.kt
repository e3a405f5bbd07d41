/*
 * Draws an address with a change button. It is a lowered function that runs its body through
 * DashboardSectionsLowered.run with changed 0, so the caller's changed value is not passed on.
 */
package dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens2.DashboardSectionsLowered
import uistate.LocationState

/** An address with a button to change it (ActionLambda3 kind 19). */
@Suppress("UNUSED_PARAMETER")
fun LocationSection(state: LocationState, onClick: () -> Unit, composer: Composer, changed: Int) =
    DashboardSectionsLowered.run(composer, 0) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            // The address is shown exactly as stored in the state.
            Text(state.address)
            // The "Ubah" button only calls the given onClick.
            TextButton(onClick) { Text("Ubah") }
        }
    }
