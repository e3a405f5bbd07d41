package app.report

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** BreakdownUi.sectionHeader (a titled card of breakdown rows) as its lowered callers call it: title, items, composer, changed. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun BreakdownUi.breakdownCard(title: String, items: List<*>, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = { sectionHeader(title, items as List<BreakdownItem>) }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
