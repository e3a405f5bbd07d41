/*
 * Holds a payment's fields as a serializable class, with each JSON key matching its property name.
 */
package app.api

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Decoding fails unless every field except payeeId, paidAt and notes is present.
 */
@Serializable
data class CreatePaymentRequest(
    val paymentNumber: String,
    val payableType: String,
    val payableId: String,
    val orderId: String,
    val payerType: String,
    val payerId: String,
    val payeeType: String,
    val payeeId: String? = null,
    val currency: String,
    val amount: Double,
    val netAmount: Double,
    val gateway: String,
    val channel: String,
    val status: String,
    val paidAt: String? = null,
    val notes: String? = null,
    val data: JsonObject,
    val metadata: JsonObject,
)
