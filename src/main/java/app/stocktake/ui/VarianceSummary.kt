/*
 * Renders a stock-count summary from values the caller has already computed: item counts, system
 * against counted quantities, a signed variance line and system against adjusted values in rupiah.
 * Only formatting happens here; even the variance color comes in from the caller.
 */
package app.stocktake.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import app.compose.theme.AppColors as AccentPalette
import app.ui.components.LabelValueRow as labelValueRow

internal class VarianceSummary(
    private val totalItems: Int,
    private val itemVariance: Int,
    private val systemQty: Double,
    private val countedQty: Double,
    private val systemValue: Double,
    private val adjustedValue: Double,
    private val difference: Double,
    private val differenceColor: Color
) {
    @Composable
    operator fun invoke() {
        labelValueRow(
            label = "Total Item"
            , value = totalItems.toString()
        )
        labelValueRow(
            label = "Item Bervariansi"
            , value = itemVariance.toString()
        )
        labelValueRow(
            label = "Qty Sistem"
            , value = systemQty.toInt().toString()
        )
        labelValueRow(
            label = "Qty Terhitung"
            , value = countedQty.toInt().toString()
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = "Variansi",
                style = MaterialTheme.typography.bodyMedium,
                color = AccentPalette.color13
            )
            Text(
                text = "${if (difference > 0) "+" else ""}${difference.toInt()}",
                style = MaterialTheme.typography.bodyMedium,
                fontWeight = FontWeight.Bold,
                color = differenceColor
            )
        }
        labelValueRow(
            label = "Nilai Sistem"
            , value = "Rp ${String.format("%,.0f", systemValue)}"
        )
        labelValueRow(
            label = "Nilai Penyesuaian"
            , value = "Rp ${String.format("%,.0f", adjustedValue)}"
        )
    }
}
