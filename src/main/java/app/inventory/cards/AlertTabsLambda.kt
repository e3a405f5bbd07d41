package app.inventory.cards

import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * The tabs of the stock alerts' tab row: one per entry of [tabs], labelled by it; a tap selects
 * it in [selectedTab]. [kind] is the variant of StockAlertsContent (0 or 1); both draw the same tabs.
 */
class AlertTabsLambda(
    private val tabs: List<*>,
    private val selectedTab: MutableState<Int>,
    private val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        tabs.forEachIndexed { index, tab ->
            Tab(selected = selectedTab.value == index, onClick = { selectedTab.value = index }, text = { Text(tab.toString()) })
        }
    }
}
