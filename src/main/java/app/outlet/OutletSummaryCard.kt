/*
 * Draws a two-block summary inside the caller's column: a capacity readout in kg with a percentage
 * and a progress bar, a divider, then an orders readout with its own percentage and bar. All six
 * inputs arrive as Floats and are only formatted and drawn, with no state kept. The ratios are not
 * computed from the kg or order counts here, so the caller must pass ratios that match those
 * counts. They must also be on the 0 to 1 scale that the percent text assumes.
 */
package app.outlet

import r8names.k
import r8names.h
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.theme.AppColors as AmpColor

@Composable
internal fun ColumnScope.OutletSummaryCard(
    utilizationRatio: Float,
    usedKg: Float,
    capacityKg: Float,
    secondaryRatio: Float,
    activeOrders: Float,
    totalOrders: Float,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Column {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // toInt truncates toward zero, so a usedKg of 12.9f with a capacity of 50f reads
                // "12 / 50 kg".
                Text(
                    "${usedKg.toInt()} / ${capacityKg.toInt()} kg",
                    style = MaterialTheme.typography.h,
                    color = AmpColor.TextPrimary,
                    fontWeight = FontWeight.Bold,
                )
                // The percentage is also truncated, so 0.919f becomes 91.9 and shows as "91%".
                // Only values strictly above 0.9f switch to the error colour: 0.91f turns red,
                // while exactly 0.9f ("90%") stays primary.
                Text(
                    "${(utilizationRatio * 100).toInt()}%",
                    style = MaterialTheme.typography.h,
                    color = if (utilizationRatio > 0.9f) AmpColor.Error else AmpColor.Primary,
                    fontWeight = FontWeight.Bold,
                )
            }
            Spacer(Modifier.height(8.dp))
            // The bar uses the same 0.9f test as the text above, so the number and the bar change
            // colour together. Clipping the 12dp-tall bar with a 6dp radius makes fully rounded
            // ends.
            LinearProgressIndicator(
                progress = { utilizationRatio },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp)
                    .clip(RoundedCornerShape(6.dp)),
                color = if (utilizationRatio > 0.9f) AmpColor.Error else AmpColor.Primary,
                trackColor = AmpColor.border,
                strokeCap = StrokeCap.Round,
            )
        }

        HorizontalDivider(
            color = AmpColor.Divider,
        )

        Column {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The order counts are truncated for display, so 3.0f and 10.0f read "3 / 10".
                Text(
                    "Pesanan aktif: ${activeOrders.toInt()} / ${totalOrders.toInt()}",
                    style = MaterialTheme.typography.k,
                    color = AmpColor.TextPrimary,
                )
                // Unlike the capacity percentage, this one has no threshold and is always drawn in
                // the primary colour.
                Text(
                    "${(secondaryRatio * 100).toInt()}%",
                    style = MaterialTheme.typography.k,
                    color = AmpColor.Primary,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            Spacer(Modifier.height(8.dp))
            // This bar has the same shape as the capacity bar, but its colour is fixed and it
            // fills according to secondaryRatio alone.
            LinearProgressIndicator(
                progress = { secondaryRatio },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp)
                    .clip(RoundedCornerShape(6.dp)),
                color = AmpColor.Primary,
                trackColor = AmpColor.border,
                strokeCap = StrokeCap.Round,
            )
        }
    }
}
