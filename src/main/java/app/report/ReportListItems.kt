package app.report

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.FiscalPeriod
import app.ui.screens.TitleValueRow
import receipt.CurrencyFormatter.formatRupiahDouble as formatAmount

/**
 * The fixed items of [ReportLazyColumnBuilder]'s period layout (kind 0): the first commit's headings
 * (PaymentComposables: "PERIODE AKTIF", "PERIODE SEBELUMNYA", "TREN PENDAPATAN BULANAN").
 */
object ReportListItems {
    val introItem: @Composable LazyItemScope.() -> Unit = { PaymentComposables.paymentRowContent.invoke(this, currentComposer, 0) }
    val rowsHeaderItem: @Composable LazyItemScope.() -> Unit = { PaymentComposables.paymentRowAltContent.invoke(this, currentComposer, 0) }
    val totalHeaderItem: @Composable LazyItemScope.() -> Unit = { PaymentComposables.paymentTotalContent.invoke(this, currentComposer, 0) }
}

/** The fixed items of [ReportLazyColumnBuilder]'s header and rows layout (kind 1). */
object ReportSummaryItems {
    /** Shown while the layout's flag is set: the report is still being worked on. */
    val optionalItem: @Composable LazyItemScope.() -> Unit = { LinearProgressIndicator(Modifier.fillMaxWidth()) }
    val footerItem: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(24.dp)) }
}

/** The period's card as a list item: the first commit's [FinanceSummaryContent] (kind 2: the list item). */
fun CustomerViewState(period: FiscalPeriod, kind: Int): @Composable LazyItemScope.() -> Unit = {
    FinanceSummaryContent(period, kind).invoke(this, u0.q_2.wrap(currentComposer), 0)
}

/** The amounts of the period layout, one row each under its period's name, then their total (kind 0). */
fun AccountType(amounts: List<Double>, total: Double, kind: Int, periods: List<*>): @Composable LazyItemScope.() -> Unit = {
    Card(Modifier.fillMaxWidth()) {
        androidx.compose.foundation.layout.Column(Modifier.padding(16.dp)) {
            amounts.forEachIndexed { i, amount -> TitleValueRow((periods[i] as FiscalPeriod).name, formatAmount(amount)) }
            TitleValueRow("Total", formatAmount(total))
        }
    }
}

/** The report's total amount as its first item (kind 2). */
fun AmountItemContent(total: Double, kind: Int): @Composable LazyItemScope.() -> Unit = {
    Card(Modifier.fillMaxWidth()) {
        androidx.compose.foundation.layout.Column(Modifier.padding(16.dp)) {
            Text("Total", style = MaterialTheme.typography.labelMedium)
            Text(formatAmount(total), style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        }
    }
}
