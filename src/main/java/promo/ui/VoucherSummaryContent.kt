/*
 * Draws one of two promo views into a column, chosen by kind. Kind 0 is a detail list of labelled
 * rows covering type, limits and remaining uses; any other kind draws only the promo code as bold
 * primary text.
 */
package promo.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.format.discountTypeLabel
import app.format.discountValueLabel
import app.format.formatCurrency
import app.model.ProviderPromo
import app.compose.theme.Primary
import app.ui.components.LabelValueRow

class VoucherSummaryContent(
    private val voucher: ProviderPromo,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        if (kind == 0) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(
                    text = "DETAIL",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelMedium
                )
                Spacer(modifier = Modifier.height(12.dp))
                LabelValueRow(
                    "Tipe",
                    discountTypeLabel(voucher.promoType) + " (" + discountValueLabel(voucher) + ")"
                )
                // Maximum discount is shown whenever it is present, even when it is 0.0. Minimum
                // order and minimum weight below appear only when they are above zero.
                voucher.maxDiscount?.let { value ->
                    LabelValueRow(
                        "Maks. diskon", formatCurrency(value)
                    )
                }
                val minOrderAmount = voucher.minOrderAmount
                if (minOrderAmount != null && minOrderAmount > 0.0) {
                    LabelValueRow("Min. pesanan", formatCurrency(minOrderAmount))
                }
                val minWeightKg = voucher.minWeightKg
                if (minWeightKg != null && minWeightKg > 0.0) {
                    LabelValueRow("Min. berat", "${minWeightKg} kg")
                }
                // Eligibility is always shown, using the segment's own label.
                LabelValueRow("Pelanggan", voucher.eligibleCustomers.label)
                voucher.usageLimit?.let { value ->
                    LabelValueRow(
                        "Batas total",
                        value.toString()
                    )
                }
                voucher.usageLimitPerCustomer?.let { value ->
                    LabelValueRow("Per pelanggan", value.toString())
                }
                // Uses left is usageLimit minus usageCount, floored at zero. For example, a limit
                // of 100 with 120 uses gives 0 rather than -20. Without a limit this is null, and
                // the row reads "Tidak terbatas".
                val remaining = voucher.usageLimit?.let { pipeline ->
                    (pipeline - voucher.usageCount).coerceAtLeast(0)
                }
                val fallbackText = remaining?.toString() ?: "Tidak terbatas"
                LabelValueRow("Sisa", fallbackText)
            }
        } else {
            // A promo without a code draws empty text.
            Text(
                text = voucher.promoCode.orEmpty(),
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                color = Primary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleSmall
            )
        }
    }
}
