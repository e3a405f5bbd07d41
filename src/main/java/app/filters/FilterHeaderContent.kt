package app.filters

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.order.DateFilter
import app.order.ReportsState

/**
 * The reports list's filter headers. Kind 12: the picked date range ([second]), and a tap clears it
 * while the range picker ([first]) is open. Kind 13: one chip per period ([first] is the reports
 * state); a tap puts the period into [second].
 */
class FilterHeaderContent(private val kind: Int, private val first: Any?, private val second: MutableState<Any?>) :
    (LazyItemScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            if (kind == 12) {
                val pickerOpen = (first as State<*>).value == true
                Text(
                    "Rentang tanggal: ${second.value ?: "semua"}",
                    Modifier.fillMaxWidth().clickable(enabled = pickerOpen) { second.value = null }.padding(vertical = 8.dp)
                )
            } else {
                val state = first as ReportsState
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    DateFilter.entries.forEach { filter ->
                        FilterChip(
                            (second.value ?: state.selectedDateFilter) == filter,
                            { second.value = filter },
                            { Text(filter.label) }
                        )
                    }
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
