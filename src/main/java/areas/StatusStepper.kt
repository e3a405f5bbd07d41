package areas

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
import uistate.StepperState

/** The steps of a process, the current one marked, with a button to go on (ActionLambda3 kind 12). */
@Suppress("UNUSED_PARAMETER")
fun StatusStepper(state: StepperState, onClick: () -> Unit, composer: Composer, changed: Int) =
    DashboardSectionsLowered.run(composer, 0) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            state.steps.forEachIndexed { index, step ->
                Text("${index + 1}. $step", fontWeight = if (index == state.current) FontWeight.SemiBold else FontWeight.Normal)
            }
            if (state.current < state.steps.size - 1) Button(onClick) { Text("Lanjut") }
        }
    }
