package entries

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens2.DashboardSectionsLowered
import model.Entry

/** The rows of entry pick lists, as lowered list items (ListItemRenderer) call them. */
object EntryRows {
    /** The outlet's name and address; a tap runs [onClick]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun entryRow(entry: Entry?, onClick: () -> Any?, composer: u0.n_2, changed: Int) =
        DashboardSectionsLowered.run(composer, 0) {
            Column(Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text(entry?.name ?: "", style = MaterialTheme.typography.bodyLarge)
                Text(entry?.addressLine ?: "", style = MaterialTheme.typography.bodySmall)
            }
        }
}
