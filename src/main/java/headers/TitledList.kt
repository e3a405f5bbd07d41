package headers

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens2.DashboardSectionsLowered

/** A title over its items, each as its text (ActionLambda3 kind 15), with the caller's composer. */
@Suppress("UNUSED_PARAMETER")
fun TitledList(title: String, items: List<*>, composer: Composer, changed: Int) =
    DashboardSectionsLowered.run(composer, 0) {
        Column(Modifier.padding(vertical = 8.dp)) {
            Text(title, style = MaterialTheme.typography.titleSmall)
            items.forEach { Text(it.toString()) }
        }
    }
