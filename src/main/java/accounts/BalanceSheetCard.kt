/*
 * Renders a balance-sheet summary: a bold status heading chosen by isBalanced, then one row with
 * the formatted total assets, an equals sign and the formatted total of liabilities plus equity.
 * The class implements Function3 over ColumnScope, Composer and Int, so an instance can be passed
 * where composable content with a ColumnScope receiver is expected. invoke ignores the ColumnScope
 * and lays everything out in Content's own Column.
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
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.theme.AppColors as AccentPalette
import receipt.CurrencyFormatter

/**
 * Content of the balance sheet (neraca) card: a status line and the total assets
 * shown against the total of liabilities plus equity.
 */
class BalanceSheetCard(private val isBalanced: Boolean,
                       private val textColor: Color,
                       private val totalAssets: Double,
                       private val totalLiabilitiesAndEquity: Double) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Wraps Content in a no-argument composable lambda and runs it with the caller's Composer and
     * change flags, passing p3 through unchanged.
     */
    override operator fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        val body: @Composable () -> Unit = { Content() }
        // At runtime a no-argument composable lambda is called with a Composer and an Int of
        // change flags, so this cast lets plain code invoke it with p2 and p3.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(p2, p3)
    }

    @Composable
    private fun Content() {
        Column(
            modifier = Modifier.fillMaxWidth(1f).padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only this heading and textColor show whether the sheet balances. The same textColor
            // is used for both totals and the equals sign, so the whole card changes colour
            // together.
            Text(if (isBalanced) "NERACA SEIMBANG" else "NERACA TIDAK SEIMBANG", color = textColor,
                fontWeight = FontWeight.Bold, letterSpacing = 1.sp, style = MaterialTheme.typography.labelSmall)
            Spacer(modifier = Modifier.height(8.dp))
            // SpaceEvenly spreads the assets column, the "=" and the liabilities-plus-equity
            // column evenly across the full width.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // Captions use a fixed palette colour rather than textColor, so they look the
                    // same in both states.
                    Text("Total Aset", color = AccentPalette.color13, style = MaterialTheme.typography.labelSmall)
                    Text(CurrencyFormatter.formatRupiahDouble(totalAssets), color = textColor, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodyMedium)
                }
                // The equals sign is drawn even when isBalanced is false.
                Text("=", color = textColor,
                    fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)

                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text("Kewajiban + Modal", color = AccentPalette.color13, style = MaterialTheme.typography.labelSmall)
                    Text(CurrencyFormatter.formatRupiahDouble(totalLiabilitiesAndEquity), color = textColor, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }
}
