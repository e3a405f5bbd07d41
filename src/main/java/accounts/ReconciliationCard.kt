/*
 * Builds the bank reconciliation breakdown. A nullable reconciliation summary feeds a list of
 * labelled adjustment rows through AdjustmentRow, a divider and a stored total.
 * ReconciliationStatusItem passes the same summary on to ReconciliationStatusCard. No state is
 * held, so each recomposition reads the summary again.
 */
package accounts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.screens2.AdjustmentRow
import app.ui.screens2.ReconciliationStatusCard
import app.compose.theme.AppColors
import receipt.CurrencyFormatter.formatRupiahDouble
import finance.Reconciliation as BankReconciliation

/**
 * A thin wrapper that passes the nullable summary on unchanged, so ReconciliationStatusCard must
 * handle null itself.
 */
@Composable
internal fun ReconciliationStatusItem(summary: BankReconciliation?) {
    ReconciliationStatusCard(summary)
}

/**
 * A null summary still draws the whole card, with every adjustment and the total falling back to
 * 0.0 through the elvis defaults.
 */
@Composable
internal fun ReconciliationCard(summary: BankReconciliation?) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(
            "RINCIAN SELISIH",
            color = AppColors.Primary,
            fontWeight = FontWeight.Bold,
            letterSpacing = 1.sp,
            style = MaterialTheme.typography.labelSmall
        )
        Spacer(Modifier.height(12.dp))
        // Outstanding checks and bank fees reduce the balance, so they are shown negated
        AdjustmentRow("Deposit dalam perjalanan", summary?.depositsInTransit ?: 0.0)
        // For example, outstandingChecks 50000 is shown as -50000, and bankCharges 2500 as -2500.
        AdjustmentRow("Cek belum dicairkan", -(summary?.outstandingChecks ?: 0.0))
        AdjustmentRow("Biaya admin bank", -(summary?.bankCharges ?: 0.0))
        AdjustmentRow("Bunga bank", summary?.bankInterest ?: 0.0)
        AdjustmentRow("Penyesuaian lainnya", summary?.otherAdjustments ?: 0.0)
        // The divider separates the five adjustment rows from the total line below it.
        HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp), color = AppColors.DividerColor)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                "Total Selisih",
                color = AppColors.TextPrimary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium
            )
            // The total comes straight from summary.difference and is not summed from the
            // rows above, so it reflects whatever was stored; null shows 0. It is always coloured
            // as danger.
            Text(
                formatRupiahDouble(summary?.difference ?: 0.0),
                color = AppColors.ColorDanger,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
