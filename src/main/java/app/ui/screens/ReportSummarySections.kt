/*
 * Draws the rows of a report summary as separate composables that the caller places in order: a
 * header with the title and period, a card of rupiah totals built from SectionCard and
 * TitleValueRow, status and last-change rows read from states, three action buttons and a bottom
 * spacer. Each row takes its data as parameters and keeps no state of its own.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.ReportSummary
import receipt.CurrencyFormatter.formatRupiahDouble

// The rows of a report summary (CategoryListContent, mode 1).

@Composable
fun SummaryHeader(summary: ReportSummary) = Column(Modifier.padding(horizontal = 16.dp)) {
    // The header is padded only horizontally, so it adds no space above or below.
    Text(summary.title, style = MaterialTheme.typography.titleLarge)
    Text(summary.period, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
}

/**
 * Wraps the totals card in 16 dp padding on every side.
 */
@Composable
fun SummaryDetails(summary: ReportSummary) = Column(Modifier.padding(16.dp)) {
    // Each total becomes one row, with its amount formatted by formatRupiahDouble; an empty totals
    // list leaves just the title and divider.
    SectionCard("RINGKASAN") { summary.totals.forEach { TitleValueRow(it.label, formatRupiahDouble(it.amount)) } }
}

/** The summary's status as its state holds it. */
@Composable
fun SummaryStatus(status: State<*>) = TitleValueRow("Status", status.value?.toString() ?: "-")

/** The last change of the summary as its state holds it. */
@Composable
fun SummaryHistory(history: State<*>) = TitleValueRow("Terakhir", history.value?.toString() ?: "-")

/** The summary's actions under [label]: three buttons, each running its click. */
@Composable
fun SummaryActions(
    onFirstClick: () -> Unit, onSecondClick: () -> Unit, onFirstChange: (Any?) -> Unit, label: String,
    onSecondChange: (Any?) -> Unit, onThirdClick: () -> Unit, onThirdChange: (Any?) -> Unit,
) = Column(Modifier.padding(16.dp)) {
    Text(label, style = MaterialTheme.typography.titleSmall)
    // Buttons sit 8 dp apart from the row's start, in order: download, share, print.
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedButton(onFirstClick) { Text("Unduh") }
        OutlinedButton(onSecondClick) { Text("Bagikan") }
        OutlinedButton(onThirdClick) { Text("Cetak") }
    }
}

/**
 * An empty block 80 dp tall that takes no width of its own.
 */
@Composable
fun BottomSpacer() = Spacer(Modifier.height(80.dp))

/** The report's closing note ([app.report.SummaryFooter]). */
@Composable
fun SummaryFooter() = app.report.SummaryFooter()
