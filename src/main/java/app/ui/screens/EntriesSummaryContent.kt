/*
 * Renders one lazy-list item that shows how many entries the list holds, as a padded label-sized
 * line of text.
 */
package app.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The count line above the rows of an entry list. */
class EntriesSummaryContent(
    val entries: List<Any?>,
    val kind: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * The item scope and the incoming changed flags are not used; the count is read from
     * entries.size on every call, so an empty list reads "0 entries".
     */
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // The composable lambda is cast to its (Composer, Int) form and called with the caller's
        // composer and 0 changed bits.
        val body: @Composable () -> Unit = {
            Text(
                "${entries.size} entries",
                Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                style = MaterialTheme.typography.labelMedium,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
