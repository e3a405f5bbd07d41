package app.report

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.AppComponents
import app.ui.screens.TitleValueRow

/**
 * One figure of a fiscal period card (revenue, expenses, net income): the label at the start, the
 * formatted amount at the end; called in lowered form by [FinanceSummaryContent].
 */
fun AppComponents.summaryRow(label: String, value: String, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = { TitleValueRow(label, value) }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, 0)
}
