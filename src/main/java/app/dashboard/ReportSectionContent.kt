/*
 * Each instance draws one item of the reports lazy list, picking its content by the kind fixed at
 * construction and reading its text and pair lists from the ReportsState it holds. It fits the
 * lowered item-content shape (scope, composer, changed) by building a composable body and running
 * it in lowered form with the caller's composer. The private Entry helper lays out each label and
 * value pair for the detail kinds.
 */
package app.dashboard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.order.ReportsState

/**
 * One part of the reports list, drawn from [state]: headings (14 today's sales, 12 sales by hour,
 * 16 customers, 9 users by age) and their details (15 today's amount, 13 the hourly rows, 17 last
 * week's and last month's buyers, 10 the age buckets, 11 the most bought items).
 */
class ReportSectionContent(private val state: ReportsState, private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // The body is invoked below as (Composer, Int) with 0 in place of the incoming changed
        // flags.
        val body: @Composable () -> Unit = {
            when (kind) {
                14 -> Text("Penjualan hari ini", style = MaterialTheme.typography.titleMedium)
                15 -> Text(state.todaySalesAmount, style = MaterialTheme.typography.headlineSmall)
                12 -> Text("Penjualan per jam", style = MaterialTheme.typography.titleMedium)
                // Each pair becomes one Entry row, first as label and second as value; an empty
                // list leaves an empty Column.
                13 -> Column { state.hourlySalesData.forEach { Entry(it.first, it.second) } }
                16 -> Text("Pelanggan", style = MaterialTheme.typography.titleMedium)
                17 -> Column {
                    Entry("Belanja minggu lalu", state.customerLastPurchaseDataLastWeek)
                    Entry("Belanja bulan lalu", state.customerLastPurchaseDataLastMonth)
                }
                9 -> Text("Pengguna per usia", style = MaterialTheme.typography.titleMedium)
                10 -> Column { state.usersByAge.forEach { Entry(it.first, it.second) } }
                else -> Column {
                    Text("Item terlaris", style = MaterialTheme.typography.titleMedium)
                    state.topPurchasedItems.forEach { Entry(it.first, it.second) }
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

@Composable
private fun Entry(label: Any?, value: Any?) {
    Row(Modifier.fillMaxWidth()) {
        // The label takes the spare width so the value sits at the row's end; a null label or
        // value shows as "null".
        Text(label.toString(), Modifier.weight(1f))
        Text(value.toString())
    }
}
