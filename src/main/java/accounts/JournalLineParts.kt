/*
 * Draws the pieces of a journal-lines table: column titles, one row per line, the totals and a
 * balanced or unbalanced label. The header, row and footer split width the same way: one weighted
 * account column, then two 96dp amount columns with the same 8dp side padding. Because of this,
 * the amounts line up under their titles when the pieces are stacked. Colours come from the
 * aliased palette, and amounts come from the rupiah formatter.
 */
package accounts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.theme.AppColors as AccentPalette
import receipt.CurrencyFormatter

/** Card shapes of the finance screens. */
internal object AppShapes {
    /**
     * The two corner radii shared by the finance cards.
     */
    val medium = RoundedCornerShape(12.dp)
    val large = RoundedCornerShape(16.dp)
}

/** The debit accent of the journal cards. */
internal val DebitBlue get() = AccentPalette.Debit

/** The thin line between journal rows. */
internal val CardBorder get() = AccentPalette.Divider

/** Column titles of the journal lines: account, debit, credit. */
@Composable
internal fun JournalColumnHeaders() {
    // This layout copies the row's: weight(1f) for the account and 96dp, end-aligned, for each
    // amount. If either width changes here or in the rows, the titles and amounts drift apart.
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
        Text("Akun", modifier = Modifier.weight(1f), style = MaterialTheme.typography.labelSmall, color = AccentPalette.Muted)
        Text("Debit", modifier = Modifier.width(96.dp), textAlign = TextAlign.End, style = MaterialTheme.typography.labelSmall, color = AccentPalette.Muted)
        Text("Kredit", modifier = Modifier.width(96.dp), textAlign = TextAlign.End, style = MaterialTheme.typography.labelSmall, color = AccentPalette.Muted)
    }
}

/** One journal line: account number and name with its description, then the debit and credit amounts ("-" for zero). */
@Composable
internal fun JournalLineRow(item: JournalLineItem) {
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 6.dp)) {
        Column(modifier = Modifier.weight(1f)) {
            Text("${item.accountNumber} ${item.accountName}", style = MaterialTheme.typography.bodySmall, fontWeight = FontWeight.Medium)
            // An empty description adds no second line. JournalDetailPage maps a null description
            // to "", so it ends here too.
            if (item.description.isNotEmpty()) Text(item.description, style = MaterialTheme.typography.labelSmall, color = AccentPalette.Muted)
        }
        // Debit and credit keep their own palette colours in both the rows and the footer.
        Text(amountOrDash(item.debitAmount), modifier = Modifier.width(96.dp), textAlign = TextAlign.End, style = MaterialTheme.typography.bodySmall, color = AccentPalette.Debit)
        Text(amountOrDash(item.creditAmount), modifier = Modifier.width(96.dp), textAlign = TextAlign.End, style = MaterialTheme.typography.bodySmall, color = AccentPalette.Credit)
    }
}

/**
 * This is an exact comparison, so only a zero amount becomes "-". A tiny leftover such as 0.004 is
 * still sent to the formatter.
 */
private fun amountOrDash(amount: Double) = if (amount == 0.0) "-" else CurrencyFormatter.formatRupiahDouble(amount)

/** The totals of both columns under the lines. */
@Composable
internal fun JournalTotalsFooter(totalDebit: Double, totalCredit: Double) {
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
        Text("Total", modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodySmall, fontWeight = FontWeight.Bold)
        // Totals are always formatted, even when zero, unlike the rows' dash.
        Text(CurrencyFormatter.formatRupiahDouble(totalDebit), modifier = Modifier.width(96.dp), textAlign = TextAlign.End, style = MaterialTheme.typography.bodySmall, fontWeight = FontWeight.Bold, color = AccentPalette.Debit)
        Text(CurrencyFormatter.formatRupiahDouble(totalCredit), modifier = Modifier.width(96.dp), textAlign = TextAlign.End, style = MaterialTheme.typography.bodySmall, fontWeight = FontWeight.Bold, color = AccentPalette.Credit)
    }
}

/** Whether the journal balances; when it does not, the difference between the totals is shown. */
@Composable
internal fun BalanceStatusLabel(isBalanced: Boolean, totalDebit: Double, totalCredit: Double) {
    // The label trusts the caller's isBalanced and does not compare the totals itself.
    // JournalDetailPage passes debit == credit. For example, with debit 150000 and credit 100000
    // the text reads "TIDAK SEIMBANG (selisih " plus the formatted 50000. abs keeps the difference
    // positive whichever side is larger.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
        Text(
            if (isBalanced) "SEIMBANG" else "TIDAK SEIMBANG (selisih " + CurrencyFormatter.formatRupiahDouble(kotlin.math.abs(totalDebit - totalCredit)) + ")",
            style = MaterialTheme.typography.labelSmall,
            fontWeight = FontWeight.Bold,
            color = if (isBalanced) AccentPalette.Success else AccentPalette.Error,
        )
    }
}
