package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.theme.AppColors
import finance.Reconciliation
import receipt.CurrencyFormatter

/** One adjustment line of a reconciliation: its label and signed amount, negative amounts in the danger colour. */
@Composable
fun AdjustmentRow(label: String, amount: Double) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, color = AppColors.TextSecondary, style = MaterialTheme.typography.bodySmall)
        Text(
            CurrencyFormatter.formatRupiahDouble(amount),
            color = if (amount < 0) AppColors.ColorDanger else AppColors.TextPrimary,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * The reconciliation's state: balanced or not, with the closing book and bank-statement balances.
 * Without a reconciliation it says none has been made for the account.
 */
@Composable
fun ReconciliationStatusCard(summary: Reconciliation?) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        if (summary == null) {
            Text("Belum ada rekonsiliasi", color = AppColors.TextSecondary, style = MaterialTheme.typography.bodyMedium)
            return@Column
        }
        Text(
            if (summary.isBalanced) "SEIMBANG" else "BELUM SEIMBANG",
            color = if (summary.isBalanced) AppColors.Success else AppColors.ColorDanger,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelSmall,
        )
        Row(modifier = Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text("Saldo Buku", color = AppColors.TextSecondary, style = MaterialTheme.typography.labelSmall)
                Text(CurrencyFormatter.formatRupiahDouble(summary.closingBookBalance), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodyMedium)
            }
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text("Saldo Bank", color = AppColors.TextSecondary, style = MaterialTheme.typography.labelSmall)
                Text(CurrencyFormatter.formatRupiahDouble(summary.closingStatementBalance), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
