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
 * One fiscal period of the period list in its card, drawn by [FinanceSummaryContent]'s full body
 * (name, status, dates, revenue, expenses, net income); called in lowered form by the list item.
 */
fun AppComponents.ContentSurface2(period: FiscalPeriod, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        ) {
            FinanceSummaryContent(period, 0).invoke(this, u0.q_2.wrap(currentComposer), 0)
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, changed)
}
