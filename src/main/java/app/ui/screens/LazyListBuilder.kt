/*
 * Builds the rows of a lazy list from cellLabel, or handles pasted text, depending on index. The
 * object is itself the callback: invoke casts its argument to a LazyListScope for index 0, 2 and
 * every other value, or to a String for index 1, so the caller must pass the type that matches the
 * index. The list branches add one row per cellLabel entry through addItems, and each row's
 * content receives onValueChange.
 */
package app.ui.screens

import androidx.compose.ui.focus.FocusRequester
import compose.ComposableBlock
import app.inventory.cards.NullLambda
import app.inventory.cards.StockComposableCache
import app.inventory.screen.MainLambdas
import app.inventory.screen.NullResultLambda
import app.keys.ActionArgs
import app.lazylist.ListContentScope
import androidx.compose.foundation.lazy.LazyListScope
import app.lazylist.addItems
import app.rows.RowKeyLambda
import app.state3.StateReducer
import app.ui5.CategoryItemProvider

class LazyListBuilder(val cellLabel: List<Any?>, val index: Int, val onValueChange: (String) -> Unit) : (Any?) -> Unit {
    /**
     * Always sets index to 1, so objects built this way only handle pasted text; onValueChange
     * comes first here but last in the primary constructor.
     */
    constructor(onValueChange: (String) -> Unit, cellLabel: List<Any?>) : this(cellLabel, 1, onValueChange)

    override fun invoke(p1: Any?) {
        when (this.index) {
            0 -> {
                val scope = p1 as LazyListScope
                val itemType = TextLambda.INSTANCE
                val size = cellLabel.size
                val itemProvider = ItemProvider(this.cellLabel, 0, itemType)
                val itemContent = ItemContent(this.cellLabel, 0, this.onValueChange)
                // Index 0 passes no key and adds only a footer after the rows, with no header
                // before them.
                scope.addItems(
                    size,
                    null,
                    itemProvider,
                    ComposableBlock(itemContent, true, -632812321)
                )
                ListContentScope.addItem(scope, null, ListSlots.footer, 3)
            }
            1 -> {
                val pastedValue = p1 as String
                // Keeps digits only, and at most six of them, so "12-34 56x7" becomes "123456".
                val clean = pastedValue.filter { it.isDigit() }.take(6)

                // This runs even when nothing survives the filter, so a paste with no digits
                // reports an empty string.
                onValueChange(clean)

                if (clean.isNotEmpty()) {
                    // Focus goes to the cell of the last pasted digit, so four digits focus cell
                    // 3. cellLabel needs at least that many entries, and each must be a
                    // FocusRequester or the cast throws.
                    val focusIndex = minOf(clean.length - 1, 5)
                    (cellLabel[focusIndex] as FocusRequester).requestFocus()
                }
            }
            2 -> {
                val scope = p1 as LazyListScope
                ListContentScope.addItem(
                    scope,
                    null,
                    StockComposableCache.header,
                    3
                )
                val keyFactory = io.ktor.util.a_2(8)
                val itemType = NullLambda.INSTANCE
                val size = cellLabel.size
                // Unlike index 0, this branch and the next one pass a key object built from
                // cellLabel.
                val key = ActionArgs(1, keyFactory, cellLabel)
                val contentType = ItemProvider(cellLabel, 24, itemType)
                val itemContent = ItemContent(cellLabel, 6, onValueChange)
                scope.addItems(
                    size,
                    key,
                    contentType,
                    ComposableBlock(itemContent, true, -632812321)
                )
                ListContentScope.addItem(scope, null, StockComposableCache.footer, 3)
            }
            else -> {
                // Index 3 and every value other than 0, 1 and 2 end up here, with their own
                // header, footer, key and content providers.
                val scope = p1 as LazyListScope
                ListContentScope.addItem(
                    scope,
                    null,
                    MainLambdas.header,
                    3
                )
                val keySelector = StateReducer<Any?>(3)
                val itemType = NullResultLambda.INSTANCE
                val size = cellLabel.size
                val key = RowKeyLambda(21, keySelector, cellLabel)
                val contentType = CategoryItemProvider(cellLabel, 23, itemType)
                val itemContent = ItemContent(cellLabel, 14, onValueChange)
                scope.addItems(
                    size,
                    key,
                    contentType,
                    ComposableBlock(itemContent, true, -632812321)
                )
                ListContentScope.addItem(scope, null, MainLambdas.footer, 3)
            }
        }
    }
}
