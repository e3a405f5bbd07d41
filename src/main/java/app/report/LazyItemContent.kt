/*
 * Maps a list index to one row composable, choosing the row type by fragment and casting the
 * element to match.
 */
package app.report

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * The casts are unchecked: an element of the wrong type throws ClassCastException, and itemIndex
 * must be within key's bounds.
 */
fun LazyItemContent(key: List<Any?>, fragment: Int): @Composable LazyItemScope.(Int) -> Unit = { itemIndex ->
    when (fragment) {
        0 -> {
            val data = key[itemIndex] as Invoice
            ClickableCard(data)
        }
        1 -> {
            val order = key[itemIndex] as Order
            SelectableCard(order, false)
        }
        2 -> {
            val bill = key[itemIndex] as RecurringBill
            CardHeader(bill)
        }
        3 -> {
            val params = key[itemIndex] as SaveResult
            SettlementActionRow(params)
        }
        4 -> {
            val result = key[itemIndex] as SaveResult
            SettlementExceptionRow(result)
        }
        else -> {
            val revenue = key[itemIndex] as OutletRevenue
            OutletRow(revenue)
        }
    }
}
