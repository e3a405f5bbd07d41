/*
 * Lays out the inside of one ProviderInventory card as a padded column with three parts: a header
 * row (tinted icon tile, name with optional description, badge chip), a stock progress bar, and a
 * row with current and minimum stock. The caller passes in progress, tint, icon and badge, and
 * none of them is derived from the item here. The single tint colour is used for the icon, the
 * badge text and the bar, and at low alpha for the tile, badge and track backgrounds. Both stock
 * figures go through formatQuantity and then get the unit label appended.
 */
package app.inventory.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.compose.theme.AppColors as AccentPalette
import app.model.ProviderInventory

/** Card content for an inventory item: header with icon and badge, stock progress and stock figures. */
object ProductCard2 {
    @Composable
    operator fun invoke(
        scope: ColumnScope,
        progress: Float,
        tint: Color,
        icon: ImageVector,
        item: ProviderInventory,
        badge: String,
    ) {
        // Spacing of 8dp separates the header, the bar and the figures row, inside 16dp of padding
        // on every side.
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A fixed 40dp rounded tile holds a 22dp icon in its centre, and its background is
                // the tint at 12% alpha.
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(tint.copy(alpha = 0.12f)),
                    contentAlignment = Alignment.Center,
                ) {
                    // A null contentDescription makes the icon decorative, so accessibility
                    // services skip it.
                    Icon(
                        imageVector = icon,
                        contentDescription = null,
                        modifier = Modifier.size(22.dp),
                        tint = tint,
                    )
                }
                // weight(1f) gives this column all the width left over after the tile and the
                // badge, so a long name is ellipsized on one line instead of pushing the badge out
                // of the row.
                Column(
                    Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                ) {
                    Text(
                        item.itemName,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.titleSmall,
                    )
                    // The description line is left out entirely when it is null, empty or only
                    // whitespace, so the name stays alone in the column.
                    if (!item.description.isNullOrBlank()) {
                        Text(
                            item.description,
                            color = AccentPalette.mutedText,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
                // The badge chip reuses the tile's 12% tint background and has tighter 4dp
                // corners.
                Box(
                    Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .background(tint.copy(alpha = 0.12f))
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                ) {
                    Text(
                        badge,
                        color = tint,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
            // Progress is given as a lambda that returns the value the caller passed in, and
            // Material3 expects that value in the 0 to 1 range.
            LinearProgressIndicator(
                progress = { progress },
                modifier = Modifier.fillMaxWidth().height(6.dp).clip(RoundedCornerShape(3.dp)),
                color = tint,
                trackColor = tint.copy(alpha = 0.15f),
                strokeCap = StrokeCap.Round,
            )
            // SpaceBetween pins current stock to the left edge and minimum stock to the right
            // edge.
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(
                    "Stok: ${formatQuantity(item.currentStock)} ${InventoryLabels.unitLabel(item.unit)}",
                    color = AccentPalette.mutedText,
                    style = MaterialTheme.typography.bodySmall,
                )
                Text(
                    "Min: ${formatQuantity(item.minStock)} ${InventoryLabels.unitLabel(item.unit)}",
                    color = AccentPalette.mutedText,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }

    /** Shows whole numbers without a fractional part. */
    private fun formatQuantity(value: Double): String {
        // toLong truncates toward zero, for example 12.0 gives 12 and 12.5 also gives 12.
        val whole = value.toLong()
        // The fractional form is used only when truncation changed the value: 12.0 gives "12" and
        // 12.5 gives "12.5". NaN, and magnitudes beyond the Long range, also fail this check and
        // print as a Double.
        return if (value == whole.toDouble()) whole.toString() else value.toString()
    }
}
