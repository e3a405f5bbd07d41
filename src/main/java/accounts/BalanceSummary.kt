/*
 * Draws two small Compose rows: a tinted TOTAL row with debit and credit amounts, and a centred
 * status line that compares an actual balance with an expected one. Both format money with
 * formatRupiahDouble and only read their arguments.
 */
package accounts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import app.compose.theme.AppColors
import receipt.CurrencyFormatter.formatRupiahDouble

/**
 * The TOTAL label takes weight 1f and soaks up the spare width, so the two fixed 100.dp amount
 * columns stay pinned to the right edge, debit before credit.
 */
@Composable
internal fun TotalRow(totalDebit: Double, totalCredit: Double) {
    // The background comes before padding in the modifier chain, so the rounded tint also covers
    // the padded space around the text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.Primary.copy(alpha = 0.08f), RoundedCornerShape(8.dp))
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            "TOTAL",
            modifier = Modifier.weight(1f),
            color = AppColors.Primary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodySmall
        )
        Text(
            formatRupiahDouble(totalDebit),
            modifier = Modifier.width(100.dp),
            color = AppColors.Primary,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.bodySmall
        )
        Text(
            formatRupiahDouble(totalCredit),
            modifier = Modifier.width(100.dp),
            color = AppColors.Primary,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

@Composable
internal fun BalanceSummary(actual: Double, expected: Double) {
    // A positive diff means actual is above expected. For example, actual 100.005 and expected 100
    // give 0.005, which counts as balanced, while actual 100.5 gives 0.5, which does not.
    val diff = actual - expected
    // Differences below one cent count as balanced
    val isBalanced = abs(diff) < 0.01
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center
    ) {
        // The shortfall shows abs(diff), so the label gives the size of the gap but not whether
        // actual is over or under expected.
        val label = if (isBalanced) "Seimbang" else "Tidak Seimbang (selisih ${formatRupiahDouble(abs(diff))})"
        Text(
            label,
            color = if (isBalanced) AppColors.ColorSuccess else AppColors.ColorDanger,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
