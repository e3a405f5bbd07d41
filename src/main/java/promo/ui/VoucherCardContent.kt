/*
 * Draws a voucher's details inside a card's column in one of two layouts, chosen by which public
 * constructor built the object. Both public constructors feed the private one, which stores a kind
 * flag, and invoke branches on that flag on every composition. The compact layout shows the promo
 * code, a status chip, the discount line and the validity dates. The detailed layout adds a type
 * icon, the promo name, the minimum order, usage counts, total savings and a quota progress bar.
 * All text is built with the shared helpers promoLabel, typeLabel, formatRupiah and formatDate.
 */
package promo.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CardGiftcard
import androidx.compose.material.icons.filled.LocalShipping
import androidx.compose.material.icons.filled.Payments
import androidx.compose.material.icons.filled.Percent
import androidx.compose.material.icons.filled.Savings
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.data.Voucher
import app.domain.BundleDeal
import app.domain.Cashback
import app.domain.FixedDiscount
import app.domain.FreeShipping
import app.domain.PercentageDiscount
import app.domain.ShippingDiscount
import app.theme.Primary
import app.theme.ProgressTrack
import app.ui.common.StatusBadge
import app.ui.common.formatDate
import app.ui.common.formatRupiah
import app.ui.common.promoLabel
import app.ui.common.typeLabel

/**
 * The constructor is private, so callers choose a layout only through the two overloads below and
 * cannot pass a kind number directly.
 */
class VoucherCardContent private constructor(
    private val kind: Int,
    private val voucher: Voucher,
    private val textColor: Color,
    private val statusLabel: String,
) {
    /**
     * Putting the color before the label selects kind 0, the compact card. The overloads differ
     * only in argument order, so swapping the color and label arguments at a call site still
     * compiles but switches to the other layout.
     */
    constructor(voucher: Voucher, textColor: Color, statusLabel: String) : this(0, voucher, textColor, statusLabel)

    /**
     * Putting the label before the color selects kind 1, which invoke renders as the detailed
     * card.
     */
    constructor(voucher: Voucher, statusLabel: String, textColor: Color) : this(1, voucher, textColor, statusLabel)

    // kind 0 renders the compact summary card, any other kind the detailed card with usage progress
    @Composable
    operator fun invoke(scope: ColumnScope) {
        when (kind) {
            0 -> {
                // Copied into a local so the null check in the discount text can smart-cast it for
                // formatRupiah.
                val maxDiscount = voucher.maxDiscount
                Column(modifier = Modifier.padding(16.dp)) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        val code = voucher.promoCode
                        // Null, empty or whitespace-only codes skip this chip entirely, leaving
                        // only the status chip in the row.
                        if (!code.isNullOrBlank()) {
                            Card(
                                shape = RoundedCornerShape(8.dp),
                                colors = CardDefaults.cardColors(containerColor = Primary.copy(alpha = 0.12f)),
                            ) {
                                Text(text = code)
                            }
                        }
                        // The chip background is the status color at 12% opacity, so the label
                        // drawn in the full textColor stands out against a tint of the same hue.
                        Card(
                            shape = RoundedCornerShape(12.dp),
                            colors = CardDefaults.cardColors(containerColor = textColor.copy(alpha = 0.12f)),
                        ) {
                            Text(text = statusLabel, color = textColor)
                        }
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    // The cap suffix is added only when maxDiscount is set. For example, a
                    // maxDiscount of 50000 appends " (maks ", then formatRupiah(50000), then ")"
                    // after the promo label, while null appends nothing.
                    Text(
                        text = promoLabel(voucher) + if (maxDiscount != null) " (maks ${formatRupiah(maxDiscount)})" else "",
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // Both ends of the validity window go through formatDate and are joined with "
                    // - ".
                    Text(
                        text = "Berlaku: ${formatDate(voucher.validFrom)} - ${formatDate(voucher.validUntil)}",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
            else -> {
                Column(modifier = Modifier.padding(16.dp)) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        val type = voucher.type
                        val minOrder = voucher.minOrder
                        val code = voucher.promoCode
                        val usedCount = voucher.usedCount
                        val quota = voucher.quota
                        // This when has no else branch, so a new subtype of the voucher type
                        // breaks compilation here until it is given an icon. FreeShipping and
                        // ShippingDiscount share the same shipping icon.
                        val icon = when (type) {
                            is PercentageDiscount -> Icons.Default.Percent
                            is FixedDiscount -> Icons.Default.Payments
                            is FreeShipping -> Icons.Default.LocalShipping
                            is ShippingDiscount -> Icons.Default.LocalShipping
                            is Cashback -> Icons.Default.Savings
                            is BundleDeal -> Icons.Default.CardGiftcard
                        }
                        // With a null contentDescription, accessibility services skip the icon.
                        Icon(
                            imageVector = icon,
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = Primary,
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        // The weight lets the name take all width left over after the icon and
                        // badge, keeping the badge at the row's end. Long names are cut to one
                        // line with an ellipsis.
                        Column(modifier = Modifier.weight(1f)) {
                            Text(
                                text = voucher.promoName,
                                fontWeight = FontWeight.Bold,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.titleSmall,
                            )
                        }
                        StatusBadge(statusLabel, textColor)
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    // These are read again as locals so the null checks on minOrder and quota
                    // below can smart-cast them.
                    val type = voucher.type
                    val minOrder = voucher.minOrder
                    val code = voucher.promoCode
                    val usedCount = voucher.usedCount
                    val quota = voucher.quota
                    // The spacer sits inside the if, so no gap is left when the code line is
                    // hidden.
                    if (!code.isNullOrBlank()) {
                        Text(
                            text = "Kode: $code",
                            color = Primary,
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.bodySmall,
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                    }
                    // Shows the type label and the promo label on one line, with a separator
                    // between them.
                    Text(
                        text = "Tipe: ${typeLabel(type)}  \u00b7  ${promoLabel(voucher)}",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                    // A null or zero minimum order hides this line, so the card does not show a
                    // zero minimum.
                    if (minOrder != null && minOrder > 0.0) {
                        Text(
                            text = "Min. pesanan: ${formatRupiah(minOrder)}",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = "Berlaku: ${formatDate(voucher.validFrom)} - ${formatDate(voucher.validUntil)}",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // With no quota, a symbol is shown in place of a number, giving "Digunakan:
                    // 3/" followed by that symbol.
                    val quotaText = quota?.toString() ?: "\u221e"
                    // Dividing only when quota is positive avoids a division by zero. For example,
                    // 3 uses of a quota of 10 gives 0.3, and a quota of 0 gives 0f.
                    val progress = if (quota != null && quota > 0) usedCount.toFloat() / quota else 0f
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = "Digunakan: $usedCount/$quotaText",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                        // Savings are estimated as usedCount times discountAmount. For example, 3
                        // uses of a 5000 discount passes 15000 to formatRupiah.
                        Text(
                            text = "Hemat: ${formatRupiah(usedCount * voucher.discountAmount)}",
                            color = Primary,
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    // The bar appears only when a quota exists. A quota of 0 still shows the bar,
                    // but empty, because progress is then 0f.
                    if (quota != null) {
                        Spacer(modifier = Modifier.height(4.dp))
                        LinearProgressIndicator(
                            progress = { progress },
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(4.dp)
                                .clip(RoundedCornerShape(2.dp)),
                            color = Primary,
                            trackColor = ProgressTrack,
                        )
                    }
                }
            }
        }
    }
}
