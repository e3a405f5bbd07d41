package app.report

import androidx.compose.runtime.Composable
import app.ui.screens.TitleValueRow
import receipt.CurrencyFormatter

/** One line of a summary card ([SummarySectionContent] kind 0): its label and amount. */
data class SummaryItem(val label: String, val amount: Double)

/** A summary line: the label, and the amount in Rupiah. */
@Composable
fun SummaryItemRow(item: SummaryItem) = TitleValueRow(item.label, CurrencyFormatter.formatRupiahDouble(item.amount))
