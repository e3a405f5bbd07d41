package app.report

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * The kinds of [LazyItemContent] that nothing in the tree constructs (0, 1, 3 and 4), moved here
 * unchanged: they use `ClickableCard`, `SelectableCard`, `SaveResult`, `SettlementActionRow` and
 * `SettlementExceptionRow`, which are not in the tree (see README, "Files left out").
 */
fun LazyItemContentRest(key: List<Any?>, fragment: Int): @Composable LazyItemScope.(Int) -> Unit = { itemIndex ->
    when (fragment) {
        0 -> {
            val data = key[itemIndex] as Invoice
            ClickableCard(data)
        }
        1 -> {
            val order = key[itemIndex] as Order
            SelectableCard(order, false)
        }
        3 -> {
            val params = key[itemIndex] as SaveResult
            SettlementActionRow(params)
        }
        4 -> {
            val result = key[itemIndex] as SaveResult
            SettlementExceptionRow(result)
        }
    }
}
