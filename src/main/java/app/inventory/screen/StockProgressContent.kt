/*
 * Renders a stock summary: a quantity-over-maximum line, a percent-and-label line, a colored bar,
 * the minimum-stock row and an optional warning. Percent, bar fraction, color and the warning flag
 * all arrive precomputed from the caller, and nothing here compares quantity with the minimum.
 */
package app.inventory.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import common.DetailRow
import common.WarningIcon
import app.compose.theme.ProgressTrack

/**
 * It has no container of its own, so the children go straight into the caller's layout, and the
 * height-only spacers assume that layout stacks them vertically.
 */
@Composable
inline fun StockProgressContent(
    quantity: Double,
    maxStock: Double,
    unit: String,
    percent: Int,
    label: String,
    color: Color,
    threshold: Float,
    minimumStock: Double,
    showWarning: Boolean,
) {
    // Both values are truncated: quantity 7.8 and maxStock 20.0 with unit "pcs" show "7 / 20 pcs".
    Text(
        "${quantity.toInt()} / ${maxStock.toInt()} $unit",
        fontWeight = FontWeight.Bold,
        style = androidx.compose.material3.MaterialTheme.typography.titleMedium
    )

    Spacer(Modifier.height(4.dp))

    // Percent 39 with label "Low" renders as "39% - Low", in the same color as the bar.
    Text(
        "$percent% - $label",
        color = color,
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.bodyMedium
    )

    Spacer(Modifier.height(8.dp))

    // threshold sets the bar fill as a fraction from 0 to 1, separately from the percent shown
    // above.
    LinearProgressIndicator(
        progress = { threshold },
        modifier = Modifier
            .fillMaxWidth()
            .height(8.dp)
            .clip(RoundedCornerShape(4.dp)),
        color = color,
        trackColor = ProgressTrack
    )

    Spacer(Modifier.height(8.dp))

    DetailRow(
        "Stok minimum",
        "${minimumStock.toInt()} $unit"
    )

    if (showWarning) {

        // The spacer is inside the check, so no gap is added when the warning is hidden.
        Spacer(Modifier.height(4.dp))

        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon has a content description, so screen readers announce it along with the
            // warning text.
            Icon(
                WarningIcon,
                "Peringatan",
                modifier = Modifier.size(16.dp),
                tint = color
            )

            Text(
                "Stok di bawah batas minimum!",
                color = color,
                style = MaterialTheme.typography.bodySmall
            )
        }

    }
}
