package tabbar

import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Tab bars as the lowered screens call them. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object TabBars {
    /** One tab a [tabs] entry (an enum constant); the one named [selectedName] is selected, a tap hands the tab to [onSelect]. */
    @JvmStatic
    fun TabSelector(tabs: List<*>, selectedName: String, onSelect: (Any?) -> Unit, modifier: Modifier, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val selected = tabs.indexOfFirst { (it as Enum<*>).name == selectedName }.coerceAtLeast(0)
            ScrollableTabRow(selectedTabIndex = selected, modifier = modifier) {
                tabs.forEachIndexed { index, tab ->
                    Tab(selected = index == selected, onClick = { onSelect(tab) }, text = { Text((tab as Enum<*>).name) })
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
