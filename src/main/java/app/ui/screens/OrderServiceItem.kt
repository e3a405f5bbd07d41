/*
 * Holds one ordered service with its delivery tier and quantity, and derives a price total, that
 * total as rupiah text, and a quantity label.
 */
package app.ui.screens

import app.common.model.ServiceTemplateItem
import app.ui.normalizeUnit
import kotlinx.serialization.Serializable
import kotlin.math.abs

@Serializable
data class OrderServiceItem(
    val service: ServiceTemplateItem,
    val deliveryTier: ServiceTier = ServiceTier.Regular,
    val quantity: Float = 1.0f
) {
    val totalPrice: Int
        get() {
            // Strips the "Rp " prefix and all dots and commas, so "Rp 12.500" becomes "12500";
            // text that still is not an integer counts as 0.
            val cleaned = service.price
                .replace("Rp ", "")
                .replace(".", "")
                .replace(",", "")
            val base = cleaned.toIntOrNull() ?: 0
            return (base * quantity * deliveryTier.multiplier).toInt()
        }

    val formattedTotal: String
        get() {
            val total = totalPrice
            val raw = abs(total).toString()
            // Groups digits from the right: 1250000 reversed and chunked gives "000.052.1", which
            // reversed back is "1.250.000".
            val groups = raw.reversed().chunked(3).joinToString(".").reversed()
            val prefix = if (total < 0) "-" else ""
            return "${prefix}Rp $groups"
        }
    val quantityLabel: String
        get() {
            val quantityText = if (quantity == quantity.toInt().toFloat()) "${quantity.toInt()}" else "$quantity"
            return "$quantityText ${normalizeUnit(service.unit)}"
        }
}
