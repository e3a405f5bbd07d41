package hub

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens.ProviderCreativeHubControlViewModel
import app.ui.screens2.DashboardSectionsLowered

/** The creative hub control's action button (ActionLambda3 kind 1). */
@Suppress("UNUSED_PARAMETER")
fun StatusActions(viewModel: ProviderCreativeHubControlViewModel, onClick: () -> Unit, composer: Composer, changed: Int) =
    DashboardSectionsLowered.run(composer, 0) {
        Button(onClick, Modifier.fillMaxWidth().padding(16.dp)) { Text("Perbarui Status") }
    }
