/*
 * Shows the operators view model's outlets as a column of text buttons and reports the tapped
 * outlet through the caller's callback.
 */
package operators

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens.ProviderOperatorsViewModel
import app.ui.screens2.DashboardSectionsLowered

/** The loaded outlets, one button each; a tap hands the outlet to [onSelect] (ActionLambda3 kind 2). */
@Suppress("UNUSED_PARAMETER")
fun OutletItem(viewModel: ProviderOperatorsViewModel, onSelect: (Any?) -> Unit, composer: Composer, changed: Int) =
    DashboardSectionsLowered.run(composer, 0) {
        // Collecting the outlets as state makes the column redraw whenever the view model
        // publishes a new outlet list.
        val outlets by viewModel.outlets.collectAsState()
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            // Each button passes its own outlet object on; an empty list leaves the padded column
            // blank.
            outlets.forEach { outlet -> TextButton({ onSelect(outlet) }) { Text(outlet.name) } }
        }
    }
