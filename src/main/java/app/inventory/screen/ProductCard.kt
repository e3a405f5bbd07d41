/*
 * Draws one inventory row: a round tinted icon on the left, then the item name, an optional
 * description and a stock-and-price line in the middle, then a tinted badge over a small progress
 * bar on the right. The caller supplies the colors, icon, badge text and progress fraction, so
 * nothing is computed here beyond truncating numbers for display. The middle column takes all
 * leftover width, which keeps the badge and bar pinned to the right edge.
 */
package app.inventory.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.ui.unit.dp

import app.model.ProviderInventory
import app.compose.theme.ProgressTrack
import app.compose.theme.TextSecondary

/**
 * textColor is the icon tint, the badge text color, the badge background at 12% alpha and the
 * progress bar color, so this one value sets the row's accent.
 */
@Composable
fun ColumnScope.ProductCard(
    backgroundColor: Color,
    textStyle: ImageVector,
    textColor: Color,
    product: ProviderInventory,
    price: Double,
    unit: String,
    progress: Float,
    description: String,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // clip comes before background so the fill is cut to a circle; the 44 dp box centers a 22
        // dp icon, leaving 11 dp on each side.
        Box(
            modifier = Modifier
                .size(44.dp)
                .clip(CircleShape)
                .background(backgroundColor),
            contentAlignment = Alignment.Center
        ) {
            // A null contentDescription marks the icon as decorative for accessibility services.
            Icon(
                imageVector = textStyle,
                contentDescription = null,
                tint = textColor,
                modifier = Modifier.size(22.dp)
            )
        }

        Spacer(Modifier.width(12.dp))

        // weight here resolves to the enclosing Row's scope, so this column gets the width left
        // over once the icon, both spacers and the right column are measured.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            Text(
                text = product.itemName,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleSmall
            )

            // Null or blank descriptions are skipped, so no empty line takes up space.
            if (!product.description.isNullOrBlank()) {
                Text(
                    text = product.description,
                    color = TextSecondary,
                    style = MaterialTheme.typography.bodySmall
                )
            }

            // toInt truncates toward zero, so a stock of 12.9 and a price of 5.5 with unit "kg"
            // show as "12 / 5 kg".
            Text(
                text = "${product.currentStock.toInt()} / ${price.toInt()} $unit",
                color = TextSecondary,
                style = MaterialTheme.typography.bodySmall
            )
        }

        Spacer(Modifier.width(12.dp))

        Column(
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.End
        ) {
            // Padding comes after background, so it enlarges the tinted rounded pill around the
            // text instead of adding space outside it.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(6.dp))
                    .background(textColor.copy(alpha = 0.12f))
                    .padding(horizontal = 8.dp, vertical = 3.dp)
            ) {
                Text(
                    text = description,
                    color = textColor,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.labelSmall
                )
            }

            // The indicator reads progress as a fraction from 0 to 1, so 0.5 fills half of the
            // fixed 64 dp track.
            LinearProgressIndicator(
                progress = { progress },
                modifier = Modifier
                    .width(64.dp)
                    .height(6.dp)
                    .clip(RoundedCornerShape(3.dp)),
                color = textColor,
                trackColor = ProgressTrack,
                strokeCap = StrokeCap.Round
            )
        }
    }
}
