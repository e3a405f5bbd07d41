package accounts

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.screens2.MetricChart

/**
 * Lazy list item that shows [MetricChart] for five amounts and the number of records.
 */
fun AmountSummaryItem(
    sVal : Double,
    prVal : Double,
    lVal : Double,
    pVal : Double,
    tVal : Double,
    finRecords : ArrayList<*>
): @Composable LazyItemScope.() -> Unit = {
    MetricChart(sVal, prVal, lVal, pVal, tVal, finRecords.size)
}
