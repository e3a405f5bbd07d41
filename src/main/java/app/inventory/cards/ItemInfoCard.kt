/*
 * Draws one stock row inside a card's column: a round tinted icon, then a column with the name,
 * the on-hand and available amounts and an optional location, then the total value aligned right.
 * All values come from the constructor, so showing different counts or colours means building a
 * new instance. Amounts go through AmountFormats, so whole numbers print without a trailing ".0".
 */
package app.inventory.cards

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
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.theme.AppColors as AccentPalette
import app.ui.screens2.getInventoryIcon
import app.model.Stock

/**
 * Composes the item information card showing the icon, the item name, the on-hand and
 * available amounts, the optional location and the total value.
 */
class ItemInfoCard(
    val backgroundColor: Color,
    val iconTint: Color,
    val nameOverride: String?,
    val item: Stock,
    val handCount: Double,
    val availableCount: Double
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Composes the body unless the masked changed bits equal 16 and the composer is skipping;
        // in that case skipToGroupEnd keeps the previous output.
        if ((changed and 17) != 16 || !composer.skipping) {
            val body: @Composable () -> Unit = {
            Row(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The Box is clipped to a circle before the background is applied, so the fill is
                // round; the 22dp icon sits centered inside the 44dp circle.
                Box(
                    modifier = Modifier.size(44.dp).clip(CircleShape)
                        .background(this@ItemInfoCard.backgroundColor),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = getInventoryIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(22.dp),
                        tint = this@ItemInfoCard.iconTint
                    )
                }
                Spacer(modifier = Modifier.width(12.dp))
                // Weight 1 with fill takes all the width left after the icon and the value column,
                // which pushes the value to the right edge and leaves this column to absorb long
                // names.
                Column(
                    modifier = Modifier.weight(1.0f, true),
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // A null nameOverride falls back to the item's productId.
                    Text(
                        text = this@ItemInfoCard.nameOverride ?: this@ItemInfoCard.item.productId,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyLarge
                    )
                    // For handCount 5.0 and availableCount 3.5, this line reads "Di tangan: 5 ·
                    // Tersedia: 3.5".
                    Text(
                        text = "Di tangan: " + AmountFormats.formatAmount(this@ItemInfoCard.handCount) + " · Tersedia: " + AmountFormats.formatAmount(this@ItemInfoCard.availableCount),
                        color = AccentPalette.color13,
                        style = MaterialTheme.typography.labelLarge
                    )
                    // The location line is omitted entirely when binLocation is null, and capped
                    // at one line when present.
                    if (this@ItemInfoCard.item.binLocation != null) {
                        Text(
                            text = "Lokasi: " + this@ItemInfoCard.item.binLocation,
                            color = AccentPalette.color13,
                            maxLines = 1,
                            style = MaterialTheme.typography.labelLarge
                        )
                    }
                }
                // Keeps 12dp between the text column and the value column so the two do not touch.
                Spacer(modifier = Modifier.width(12.dp))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End
                ) {
                    // Uses the item's own currency and totalValue rather than the counts passed
                    // in; e.g. "IDR" with 250000.0 shows "IDR 250000".
                    Text(
                        text = AmountFormats.formatCurrency(this@ItemInfoCard.item.currency, this@ItemInfoCard.item.totalValue),
                        color = AccentPalette.color01,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
            }
            (body as (Composer, Int) -> Unit)(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
