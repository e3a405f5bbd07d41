/*
 * Renders a card summarising an outlet's daily capacity: a header with a fixed "LIVE LOAD" badge,
 * a two-column block of static figures, then two labelled progress rows for weight load and active
 * orders, and an optional equipment list. All values come from the parameters; the caller supplies
 * the ratios for the two progress rows. Numbers are shown truncated to whole values. The equipment
 * section appears only when the summary's equipment map has entries.
 */
package app.outlet

import app.api.CapacitySummaryDto
import app.api.OutletInfoDto
import app.compose.theme.AccentBlue
import app.compose.theme.CardGrey
import app.compose.theme.LabelGrey
import app.compose.theme.TextDark
import app.compose.theme.TextGrey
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
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull

// ============================================================================
// CAPACITY CARD
// ============================================================================

@Composable
private fun CapacityCard(
    currentLoad: Double,
    maxCapacity: Double,
    loadRatio: Float,
    activeOrders: Float,
    maxOrders: Float,
    orderRatio: Float,
    equipment: CapacitySummaryDto?,
    summary: OutletInfoDto
) {
    Card {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp)
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    "Kapasitas Harian",
                    color = TextGrey,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleSmall
                )
                // The badge text is constant and does not reflect the load values; clipping before
                // background keeps the blue fill inside the rounded corners.
                Text(
                    "LIVE LOAD",
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .background(AccentBlue)
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelSmall
                )
            }
            Spacer(Modifier.height(12.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Both columns take weight 1f, so they split the row width equally even though the
                // right column holds a single row.
                Column(modifier = Modifier.weight(1f)) {
                    // toInt() truncates, so a maximum capacity of 49.9 is shown as "49 kg".
                    InfoRow("Kapasitas Maks", "${maxCapacity.toInt()} kg")
                    Spacer(Modifier.height(12.dp))
                    InfoRow("Jumlah Staf", summary.staffCount.toString())
                }
                Column(modifier = Modifier.weight(1f)) {
                    // A missing concurrent-order limit is shown as "0" rather than left blank.
                    InfoRow("Order Bersamaan", (summary.maxConcurrentOrders ?: 0).toString())
                }
            }
            Spacer(Modifier.height(16.dp))
            // The percentage comes from loadRatio as passed, not from currentLoad/maxCapacity, and
            // every number is truncated. For example, 37.8 of 50.0 with a ratio of 0.756 shows
            // "37/50 kg (75%)".
            // Both bars through ProgressRow's restart lambda (TextRowLambda).
            TextRowLambda("Beban hari ini", "${currentLoad.toInt()}/${maxCapacity.toInt()} kg (${(loadRatio * 100).toInt()}%)", loadRatio, 0).invoke(u0.q_2.wrap(currentComposer), 0)
            Spacer(Modifier.height(12.dp))
            // Same pattern as the load row, with no unit and the order ratio supplied by the
            // caller; for example 3.0 of 8.0 with a ratio of 0.375 shows "3/8 (37%)".
            TextRowLambda("Pesanan aktif", "${activeOrders.toInt()}/${maxOrders.toInt()} (${(100 * orderRatio).toInt()}%)", orderRatio, 0).invoke(u0.q_2.wrap(currentComposer), 0)

            // The divider, heading and rows are skipped entirely when the summary is null, the map
            // is null, or the map is empty.
            equipment?.equipmentCount?.takeIf { it.isNotEmpty() }?.let { extras ->
                Spacer(Modifier.height(16.dp))
                HorizontalDivider(color = CardGrey)
                Spacer(Modifier.height(12.dp))
                Text("Peralatan", style = MaterialTheme.typography.labelMedium, color = LabelGrey, fontWeight = FontWeight.SemiBold)
                Spacer(Modifier.height(8.dp))
                // Rows follow the map's iteration order, one row per key.
                extras.forEach { (key, value) ->
                    val qty = (value as? JsonPrimitive)?.intOrNull ?: 0
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // Every underscore becomes a space and only the first character is
                        // uppercased, so "oven_gas" is shown as "Oven gas".
                        Text(key.replace("_", " ").replaceFirstChar { it.uppercase() }, style = MaterialTheme.typography.bodySmall, color = TextGrey)
                        Text("$qty unit", style = MaterialTheme.typography.bodySmall, color = TextDark, fontWeight = FontWeight.Medium)
                    }
                }
            }
        }
    }
}
