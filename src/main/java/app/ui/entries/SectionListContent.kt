/*
 * Draws a lazy list item that is a horizontally scrolling row of filter chips, one per entry of
 * sections. The shared selected state both decides which chip is marked and receives the section a
 * click picks, so anything else reading it follows the chip row.
 */
package app.ui.entries

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A row of chips, one per section of [sections]; the chip in [selected] is marked, a click selects its section. */
class SectionListContent(
    val sections: List<Any?>,
    val selected: MutableState<Any?>,
    val kind: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * The item scope and the changed flags go unused; the body always runs with changed flags of
     * 0.
     */
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Row(
                Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                for (section in sections) {
                    // Equality, not identity, marks a chip, so equal duplicate sections are all
                    // marked at once; a null section is labelled "null".
                    FilterChip(
                        selected = selected.value == section,
                        onClick = { selected.value = section },
                        label = { Text(section.toString()) },
                    )
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
