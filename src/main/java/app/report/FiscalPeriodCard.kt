package app.report

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.FiscalPeriod
import app.ui.AppComponents

/**
 * A previous fiscal period in its card, drawn by [FinanceSummaryContent]'s compact body (kind 1: name, closed status,
 * dates, revenue, net income, "Lihat Laporan"); called in lowered form by the previous periods' list (GeneratedLambda 0).
 */
fun AppComponents.ContentSurface2(period: FiscalPeriod, composer: Composer, changed: Int) = PeriodCard(period, 1, composer, changed)

/**
 * The active fiscal period in its card, drawn by [FinanceSummaryContent]'s full body (kind 0: name, open status, dates,
 * revenue, expenses, net income, "Tutup Periode"); called in lowered form by the period's list item (its kind 2).
 */
fun AppComponents.periodCard(period: FiscalPeriod, composer: Composer, changed: Int) = PeriodCard(period, 0, composer, changed)

private fun PeriodCard(period: FiscalPeriod, kind: Int, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        ) {
            FinanceSummaryContent(period, kind).invoke(this, u0.q_2.wrap(currentComposer), 0)
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, changed)
}
