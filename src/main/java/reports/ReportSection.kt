/*
 * Draws one report group as a full-width column padded by 16dp, with the group's title in semibold
 * over its entries. It runs that body through DashboardSectionsLowered.run with the given
 * composer, and the changed flag is never read.
 */
package reports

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

/** A report group's title over its entries, one line each (ActionLambda3 kind 10). */
@Suppress("UNUSED_PARAMETER")
fun ReportSection(group: ReportGroup, entries: List<*>, composer: Composer, changed: Int) =
    DashboardSectionsLowered.run(composer, 0) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(group.title, fontWeight = FontWeight.SemiBold)
            // The entries are typed List<*>, so each line is whatever toString gives. An empty
            // list leaves only the title.
            entries.forEach { Text(it.toString(), style = MaterialTheme.typography.bodySmall) }
        }
    }
