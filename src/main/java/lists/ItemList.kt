package lists

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.screens2.DashboardSectionsLowered

/** The items one under another, each as its text (ActionLambda3 kind 5), with the caller's composer. */
@Suppress("UNUSED_PARAMETER")
fun ItemList(items: List<*>, modifier: Modifier, composer: Composer, changed: Int) =
    DashboardSectionsLowered.run(composer, 0) {
        Column(modifier) { items.forEach { Text(it.toString()) } }
    }
