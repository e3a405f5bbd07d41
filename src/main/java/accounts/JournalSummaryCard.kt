/*
 * Builds the period summary as a composable lambda for a ColumnScope host: a heading, then two
 * rows, each pairing a left column with a right-aligned one. All figures come from the caller as
 * given, and nothing is counted or summed here.
 */
package accounts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import receipt.CurrencyFormatter
import app.compose.theme.AppColors as AccentPalette

/**
 * Card content for the period summary: journal count, status breakdown and debit/credit totals.
 */
fun JournalSummaryCard(
    journals: List<*>,
    draftCount: Int,
    pendingCount: Int,
    postedCount: Int,
    debitTotal: Double,
    creditTotal: Double
): @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        // The heading uses the accent Primary colour and wider letter spacing to stand apart from
        // the muted labels below it.
        Text(
            "RINGKASAN PERIODE",
            color = AccentPalette.Primary,
            fontWeight = FontWeight.Bold,
            letterSpacing = 1.sp,
            style = MaterialTheme.typography.labelSmall
        )
        // A 12dp gap separates the heading from the data, which is wider than the 8dp gap between
        // the two rows.
        Spacer(Modifier.height(12.dp))
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Column {
                Text("Total Jurnal", color = AccentPalette.Muted, style = MaterialTheme.typography.bodySmall)
                // Only the list's size is read, so any element type works. For example, three
                // journals show "3 jurnal".
                Text(
                    "${journals.size} jurnal",
                    color = AccentPalette.Secondary,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            // End alignment places the status column at the right edge, opposite the journal
            // count, because the row uses SpaceBetween.
            Column(horizontalAlignment = Alignment.End) {
                Text("Status", color = AccentPalette.Muted, style = MaterialTheme.typography.bodySmall)
                // The three counts are separate parameters and are not derived from journals, so
                // they need not add up to its size. For example, 2, 1 and 4 render as "2 Draft · 1
                // Menunggu · 4 Terposting".
                Text(
                    "$draftCount Draft \u00b7 $pendingCount Menunggu \u00b7 $postedCount Terposting",
                    color = AccentPalette.Secondary,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        Spacer(Modifier.height(8.dp))
        // The second row mirrors the first, with debit on the left and credit right-aligned.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Column {
                Text("Total Debit", color = AccentPalette.Muted, style = MaterialTheme.typography.bodySmall)
                // Both totals go through the shared rupiah formatter, and the Debit and Credit
                // palette colours tell them apart.
                Text(
                    CurrencyFormatter.formatRupiahDouble(debitTotal),
                    color = AccentPalette.Debit,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            Column(horizontalAlignment = Alignment.End) {
                Text("Total Kredit", color = AccentPalette.Muted, style = MaterialTheme.typography.bodySmall)
                Text(
                    CurrencyFormatter.formatRupiahDouble(creditTotal),
                    color = AccentPalette.Credit,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}
