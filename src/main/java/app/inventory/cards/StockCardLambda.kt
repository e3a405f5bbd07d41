/*
 * Renders a stock card body: invoke checks its changed flag and either skips or runs Card, which
 * builds the whole layout from the constructor values. cardColor tints the icon, its background
 * box and the title chip, selected chooses between two icon sets, and item supplies the product id
 * and three amounts that are passed through formatAmount, as is the available value.
 */
package app.inventory.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.common.DefaultIcons
import app.inventory.cards.AmountFormats.formatAmount
import app.common.SelectedIcons
import app.model.Stock
import app.compose.theme.AppColors

/**
 * Card content for a stock item: icon, name, available amount, a colored label
 * and a row with on-hand, quarantined and damaged amounts.
 */
class StockCardLambda(
    val cardColor: Color,
    val selected: Boolean,
    val item: Stock,
    val available: Double,
    val title: String
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, flag: Int) {
        // Skips only when bit 0x01 of flag is clear, bit 0x10 is set and the composer is skipping;
        // the ColumnScope argument is not used. Example: flag 0x10 during a skipping pass reuses
        // the old card, while flag 0x11 always redraws it.
        if ((flag and 0x11) != 0x10 || !composer.skipping) {
            // The card is drawn by a composable run with this composer.
            val body: @Composable () -> Unit = { Card() }
            @Suppress("UNCHECKED_CAST")
            (body as (Composer, Int) -> Unit)(composer, 0)
        } else {
            // Leaves the card from the previous composition in place.
            composer.skipToGroupEnd()
        }
    }

    @Composable
    private fun Card() {
            // Two rows stacked 8dp apart inside 16dp padding: a header row and an amounts row.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A 40dp rounded square filled with cardColor at 12% alpha, holding a 22dp
                    // icon in the full cardColor.
                    Box(
                        modifier = Modifier
                            .size(40.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(cardColor.copy(alpha = 0.12f)),
                        contentAlignment = Alignment.Center
                    ) {
                        // selected true takes the SelectedIcons set, false the DefaultIcons set.
                        Icon(
                            if (selected) SelectedIcons.stockIcon() else DefaultIcons.stockIcon(),
                            contentDescription = null,
                            modifier = Modifier.size(22.dp),
                            tint = cardColor
                        )
                    }
                    // weight(1f) gives this column all the width left after the icon box and the
                    // chip, so a long id is cut short instead of pushing the chip off.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(2.dp)
                    ) {
                        // Shows item.productId on one line, ending in an ellipsis when it does not
                        // fit.
                        Text(
                            item.productId,
                            fontWeight = FontWeight.SemiBold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.titleSmall
                        )
                        // Uses the available value passed to the constructor, not one read from
                        // item.
                        Text(
                            "Tersedia: " + formatAmount(available),
                            color = AppColors.TextSecondary,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    // Chip holding title, tinted like the icon box and padded 8dp by 4dp.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(4.dp))
                            .background(cardColor.copy(alpha = 0.12f))
                            .padding(horizontal = 8.dp, vertical = 4.dp)
                    ) {
                        Text(
                            title,
                            color = cardColor,
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                }
                // SpaceBetween puts the first amount at the start, the last at the end, and the
                // middle one between them with equal gaps.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // Each amount in this row is read from item and formatted the same way, in the
                    // secondary color and small body style.
                    Text(
                        "Di tangan: " + formatAmount(item.quantityOnHand),
                        color = AppColors.TextSecondary,
                        style = MaterialTheme.typography.bodySmall
                    )
                    Text(
                        "Karantina: " + formatAmount(item.quantityQuarantine),
                        color = AppColors.TextSecondary,
                        style = MaterialTheme.typography.bodySmall
                    )
                    Text(
                        "Rusak: " + formatAmount(item.quantityDamaged),
                        color = AppColors.TextSecondary,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
    }

    companion object
}
