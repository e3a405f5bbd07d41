package app.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens2.DashboardSectionsLowered

/** A lazy list's content type for the entry at an index when the list gives none: null, as items() does by default. */
class ListItemType(private val items: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

/** A lazy list's row for the entry at an index of [items], shown as its text (SwitchFunction kind 0). */
class ListItemRow(private val items: List<*>, private val source: List<*>, private val kind: Int) :
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) =
        DashboardSectionsLowered.run(composer, 0) {
            Text(items[index].toString(), Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp))
        }
}
