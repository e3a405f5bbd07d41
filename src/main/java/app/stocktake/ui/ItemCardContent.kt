/*
 * Builds the body of an item card as a ColumnScope extension lambda, so it must be invoked inside
 * a column scope: one padded row holding a round icon badge, a weighted column of texts and an
 * amount chip. The single containerColor drives every tint, at full strength for the icon and
 * amount text and at 12% alpha for the badge and chip fills, so the two always match.
 */
package app.stocktake.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.theme.AppColors as AccentPalette
import app.customer.ui.ItemSummary

/** Card body: round icon badge, item texts and a tinted amount label. */
fun ItemCardContent(
    containerColor: Color,
    icon: ImageVector,
    item: ItemSummary,
    label: String,
    amountText: String,
): @Composable ColumnScope.() -> Unit = {
          Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
          ) {
            // Clip comes before background so the translucent fill takes the circle shape; with
            // the order swapped, the full 44dp square would be painted.
            Box(
              contentAlignment = Alignment.Center,
              modifier = Modifier.size(44.dp)
                  .clip(CircleShape)
                  .background(containerColor.copy(alpha = 0.12f)),
            ) {
              // The icon is decorative with a null content description, and at 22dp it is half the
              // badge, centred by the Box.
              Icon(
                icon,
                contentDescription = null,
                tint = containerColor,
                modifier = Modifier.size(22.dp),
              )
            }
            Spacer(Modifier.width(12.dp))
            // weight(1f) gives this column all width left after the badge, chip and spacers, so
            // long texts shrink here instead of pushing the chip off the row.
            Column(
              modifier = Modifier.weight(1f),
              verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
              Text(item.name,
                  style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Medium)
              Text(label, style = MaterialTheme.typography.bodySmall,
                  color = AccentPalette.mutedText)
              // With itemCount 3 and detail "Shelf B" this shows "3 item · Shelf B", because the
              // word item is not pluralised.
              Text(
                "${item.itemCount} item · ${item.detail}",
                style = MaterialTheme.typography.bodySmall,
                color = AccentPalette.mutedText,
              )
            }
            Spacer(Modifier.width(12.dp))
            // Clip, then background, then padding, so the 8dp by 3dp padding sits inside the
            // tinted rounded chip.
            Box(
              modifier = Modifier
                  .clip(RoundedCornerShape(6.dp))
                  .background(containerColor.copy(alpha = 0.12f))
                  .padding(horizontal = 8.dp, vertical = 3.dp),
            ) {
              // Bold amount in the full container colour over its own 12% tint.
              Text(
                amountText,
                style = MaterialTheme.typography.labelSmall,
                fontWeight = FontWeight.Bold,
                color = containerColor,
              )
            }
          }
}
