/*
 * Builds a pick list's row: a full-width, tappable row where the label takes the free width and a
 * check icon sits at the end when the row is selected. The composer goes to
 * DashboardSectionsLowered.run, and the changed flag is unused.
 */
package rows

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens2.DashboardSectionsLowered

/** The rows of pick lists, as lowered list items (ListItemRenderer) call them. */
object SelectableRows {
    /** [label] with a check when [selected]; a tap runs [onClick]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun selectableRow(label: String?, selected: Boolean, onClick: () -> Any?, composer: u0.n_2, changed: Int) =
        DashboardSectionsLowered.run(composer, 0) {
            // clickable comes before padding, so the whole padded row takes the tap, not only the
            // text.
            Row(Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                // A null label shows as empty text, and weight(1f) pushes the check to the row's
                // end.
                Text(label ?: "", Modifier.weight(1f))
                if (selected) Icon(Icons.Filled.Check, null)
            }
        }
}
