/*
 * Request body for updating an order: every field is nullable and defaults to null, so a caller
 * fills in only the values it wants changed.
 */
package app.api

import kotlinx.serialization.Serializable

@Serializable
data class UpdateOrderRequest(
    val subtotal: Double? = null,
    val grandTotal: Double? = null,
    val deliveryFee: Double? = null,
    val platformFee: Double? = null,
    val providerNotes: String? = null,
    val paidAmount: Double? = null,
    val paymentStatus: String? = null
) {
    companion object
}
