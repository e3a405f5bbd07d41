package toolbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.screens2.DashboardSectionsLowered

/** The toolbars' pieces as lowered callers call them. */
object ToolbarComponents {
    /** The toolbar's [title], taking the row's free width between its icons (lowered, ComposableAdapter kind 2). */
    @JvmStatic
    fun ToolbarSpacer(scope: RowScope, title: String, composer: Composer, changed: Int) =
        DashboardSectionsLowered.run(composer, 0) {
            with(scope) { Text(title, Modifier.weight(1f), style = MaterialTheme.typography.titleLarge, maxLines = 1) }
        }
}
