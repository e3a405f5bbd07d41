package app.report

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * fragment picks the row kind, and each element of key must match that kind's cast or a
 * ClassCastException is thrown. Kinds 0, 1, 3 and 4, which nothing constructs, stand in
 * [LazyItemContentRest].
 */
fun LazyItemContent(key: List<Any?>, fragment: Int): @Composable LazyItemScope.(Int) -> Unit = { itemIndex ->
    when (fragment) {
        2 -> {
            val bill = key[itemIndex] as RecurringBill
            CardHeader(bill)
        }
        else -> {
            val revenue = key[itemIndex] as OutletRevenue
            OutletRow(revenue)
        }
    }
}
