package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens2.DashboardSectionsLowered

/** The rows of single-choice lists, as lowered list items (ListItemRenderer) call them. */
object ChoiceRows {
    /** A radio row: [label], marked when [selected]; a tap runs [onClick]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun choiceRow(label: String, selected: Boolean, onClick: () -> Any?, composer: u0.n_2, changed: Int) =
        DashboardSectionsLowered.run(composer, 0) {
            Row(Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected, { onClick() })
                Text(label)
            }
        }
}
