/*
 * Lays out a card as one padded, centred column; the constructor fixes every input, and the two
 * callbacks reach only the hint row.
 */
package app.catalog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Content of a card: header, item list, selection summary and, when a hint is given, a hint row.
 */
class CardBodyContent(
    private val items: List<Any>,
    private val columnCount: Int,
    private val selectedIndex: Int,
    private val hint: String?,
    private val onFirstAction: () -> Unit,
    private val onSecondAction: () -> Unit
) {
    /**
     * Declared as a ColumnScope extension member, so it must be called inside a ColumnScope with
     * this instance in scope; it then emits its own inner Column.
     */
    @Composable
    fun ColumnScope.invoke() {
        Column(
            modifier = Modifier.padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CardHeader()
            Spacer(Modifier.height(24.dp))
            ItemList(items, columnCount)
            Spacer(Modifier.height(20.dp))
            SelectionSummary(selectedIndex, columnCount)
            // The 16 dp spacer sits inside the null check, so a card without a hint ends at the
            // selection summary with no trailing gap.
            if (hint != null) {
                Spacer(Modifier.height(16.dp))
                HintRow(hint, onFirstAction, onSecondAction)
            }
        }
    }
}
