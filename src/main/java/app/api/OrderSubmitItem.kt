/*
 * Serializable order line whose optional ids, quantity, unit type and instructions have defaults;
 * toString prints every field under the name OrderSubmitItemDto.
 */
package app.api

import kotlinx.serialization.Serializable

/**
 * Fields without defaults (itemName, unitPrice, subtotal, total) must be present when decoding;
 * amounts are kept as given, unchecked against quantity.
 */
@Serializable
data class OrderSubmitItem(
    val serviceId: String? = null,
    val itemName: String,
    val quantity: Int = 1,
    val unitType: String = "per_item",
    val unitPrice: Double,
    val subtotal: Double,
    val total: Double,
    val specialInstructions: String? = null,
    val deliveryTierId: String? = null,
) {
    override fun toString(): String =
        "OrderSubmitItemDto(serviceId=$serviceId, itemName=$itemName, quantity=$quantity, unitType=$unitType, unitPrice=$unitPrice, subtotal=$subtotal, total=$total, specialInstructions=$specialInstructions, deliveryTierId=$deliveryTierId)"
}
