/*
 * Draws a formatted rupiah amount in one of several summary styles chosen by mode. Modes 0 and 3
 * draw a white title-and-amount column through SummaryCard and differ only in the title. Mode 1
 * puts the mode-0 layout inside a green card, mode 2 hands the amount to
 * GoodsReceiptItemSerializer, and any other mode draws a tinted "SALDO AWAL" row. Wherever this
 * class formats the amount itself, it uses CurrencyFormatter.formatRupiahDouble.
 */
package app.report

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.theme.AppColors as AccentPalette
import receipt.CurrencyFormatter

data class SummaryRows(val amount: Double, val mode: Int = 0) {
    @Composable
    fun Content() {
        when (mode) {
            3 -> SummaryCard("TOTAL PENDAPATAN")
            // The card composes a new SummaryRows with the same amount and the default mode 0, so
            // its content is the "TOTAL DITERIMA" column, white on the successLight container.
            1 -> Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = AccentPalette.successLight)
            ) { SummaryRows(amount).Content() }
            2 -> GoodsReceiptItemSerializer.AmountContent(amount)
            0 -> SummaryCard("TOTAL DITERIMA")
            else -> {
                val incomeColorF = AccentPalette.successLight
                // The background is the same successLight colour at 8% alpha, so the full-colour
                // label and amount stand out against a faint tint of themselves.
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .background(incomeColorF.copy(alpha = 0.08f), RoundedCornerShape(8.dp))
                        .padding(horizontal = 16.dp, vertical = 10.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        "SALDO AWAL",
                        style = MaterialTheme.typography.labelSmall,
                        fontWeight = FontWeight.Bold,
                        color = incomeColorF,
                        letterSpacing = 1.sp
                    )
                    Text(
                        CurrencyFormatter.formatRupiahDouble(amount),
                        style = MaterialTheme.typography.bodyMedium,
                        fontWeight = FontWeight.Bold,
                        color = incomeColorF
                    )
                }
            }
        }
    }

    @Composable
    private fun SummaryCard(title: String) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                title,
                style = MaterialTheme.typography.labelMedium,
                color = Color.White.copy(alpha = 0.8f)
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                CurrencyFormatter.formatRupiahDouble(amount),
                style = MaterialTheme.typography.headlineMedium,
                fontWeight = FontWeight.Bold,
                color = Color.White
            )
        }
    }
}
