/*
 * Holds stock transfer update fields for kotlinx.serialization. Every field is nullable and
 * defaults to null, so any subset can be supplied.
 */
package app.api

import kotlinx.serialization.Serializable

@Serializable
data class UpdateStockTransferRequest(
    val transferDate: String? = null,
    val expectedArrivalDate: String? = null,
    val shippingMethod: String? = null,
    val carrier: String? = null,
    val trackingNumber: String? = null,
    val reason: String? = null,
    val notes: String? = null,
)
