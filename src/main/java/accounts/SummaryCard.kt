/*
 * Renders the summary block of a bank statement. After the heading come the opening balance, total
 * debit and total credit. A divider follows, then the net change and closing balance in bold, then
 * a second divider and the transaction count. Each line goes through rowLayout with a label, a
 * display string and a colour.
 */
package accounts

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import common.rowLayout
import receipt.CurrencyFormatter
import app.compose.theme.AppColors as AccentPalette

/**
 * Every figure is displayed exactly as passed in; the card does not derive the net change or
 * closing balance from the other amounts.
 */
@Composable
fun ColumnScope.SummaryCard(
    openingBalance: Double,
    totalDebit: Double,
    totalCredit: Double,
    netChange: Double,
    closingBalance: Double,
    transactionCount: Int
) {
    // The net change gets a "+" prefix and the debit colour when it is zero or positive, and the
    // credit colour otherwise. The sign of a negative value is left to the formatter. For example,
    // 250000.0 shows "+" before the formatted amount, and 0.0 also counts as non-negative and gets
    // "+". The count line appends the word "transaksi", so 12 reads "12 transaksi".
    Column(modifier = Modifier.fillMaxWidth().padding(16f.dp)) { Text(text = "RINGKASAN", style = MaterialTheme.typography.labelSmall, color = AccentPalette.color01, fontWeight = FontWeight.Bold, letterSpacing = 1.sp); Spacer(modifier = Modifier.height(12f.dp)); rowLayout(label = "Saldo Awal", value = CurrencyFormatter.formatRupiahDouble(openingBalance), valueColor = AccentPalette.color12); rowLayout(label = "Total Debit", value = CurrencyFormatter.formatRupiahDouble(totalDebit), valueColor = AccentPalette.color04); rowLayout(label = "Total Kredit", value = CurrencyFormatter.formatRupiahDouble(totalCredit), valueColor = AccentPalette.color08); Divider(modifier = Modifier.padding(vertical = 8f.dp), color = AccentPalette.color16); rowLayout(label = "Perubahan Bersih", value = (if (netChange >= 0.0) "+" else "") + CurrencyFormatter.formatRupiahDouble(netChange), valueColor = if (netChange >= 0.0) AccentPalette.color04 else AccentPalette.color08, isBold = true); rowLayout(label = "Saldo Akhir", value = CurrencyFormatter.formatRupiahDouble(closingBalance), valueColor = AccentPalette.color01, isBold = true); Divider(modifier = Modifier.padding(vertical = 8f.dp), color = AccentPalette.color16); rowLayout(label = "Jumlah Transaksi", value = "$transactionCount transaksi", valueColor = AccentPalette.color12) }
}
