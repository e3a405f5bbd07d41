/*
 * Renders the lazy-list row at a given index as full-width clickable text of that entry. A tap
 * passes the same entry that the row shows to the click handler.
 */
package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** One row of an entry list; a click hands its entry to [onEntryClick]. */
class EntryItemContent(
    val entries: List<Any?>,
    val kind: Int,
    val onEntryClick: Function1<*, *>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * Silences the unchecked cast of onEntryClick, whose declared type leaves its argument type
     * open.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // index must lie within entries. The entry is read once, outside the body, so the text and
        // the click both use the same element.
        val entry = entries[index]
        // Called with the caller's composer and 0 changed bits.
        val body: @Composable () -> Unit = {
            Text(
                entry.toString(),
                Modifier.fillMaxWidth().clickable { (onEntryClick as (Any?) -> Any?)(entry) }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
