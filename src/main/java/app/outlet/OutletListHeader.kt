/*
 * Composable list row that draws CalendarGrid with the labels and the first and last index. A 24
 * dp spacer follows it, which keeps it apart from the content added after it in the list.
 */
package app.outlet

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class OutletListHeader(
    val firstIndex: Int,
    val lastIndex: Int,
    val labels: Map<String, Any?>
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        CalendarGrid(labels, firstIndex, lastIndex)
        Spacer(Modifier.height(24.dp))
    }
}
