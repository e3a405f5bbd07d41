/*
 * Holds a payment record that kotlinx.serialization encodes and decodes. Only id and paymentNumber
 * are required; every other field falls back to a default when absent. The internal constructor
 * chooses between a decoded value and that default by testing one bit of seen0 per field.
 */
package app.api

import app.model.checkSeen
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Example: seen0 = 11 (bits 0, 1 and 3) keeps the decoded id, paymentNumber and currency. Every
 * other field gets its default, with data and metadata each becoming an empty JSON object. The
 * mask 3 passed to checkSeen covers the two required bits.
 */
@Serializable
data class PaymentDto(
    val id: String,
    val paymentNumber: String,
    val orderId: String? = null,
    val currency: String = "IDR",
    val amount: Double = 0.0,
    val netAmount: Double = 0.0,
    val gateway: String = "manual",
    val channel: String = "cash",
    val status: String = "completed",
    val paidAt: String? = null,
    val notes: String? = null,
    val data: JsonElement = JsonObject(emptyMap()),
    val metadata: JsonElement = JsonObject(emptyMap())
) {
    /** The constructor [PaymentDtoSerializer] builds with: [seen0] marks the fields read; a missing required one throws, a missing optional one keeps its default. */
    internal constructor(seen0: Int, id: String?, paymentNumber: String?, orderId: String?, currency: String?, amount: Double?, netAmount: Double?, gateway: String?, channel: String?, status: String?, paidAt: String?, notes: String?, data: JsonElement?, metadata: JsonElement?) : this(
        checkSeen(intArrayOf(seen0), intArrayOf(3), serializer().descriptor, id) as String,
        paymentNumber as String,
        if (seen0 and 4 != 0) orderId else null,
        if (seen0 and 8 != 0) currency as String else "IDR",
        if (seen0 and 16 != 0) amount as Double else 0.0,
        if (seen0 and 32 != 0) netAmount as Double else 0.0,
        if (seen0 and 64 != 0) gateway as String else "manual",
        if (seen0 and 128 != 0) channel as String else "cash",
        if (seen0 and 256 != 0) status as String else "completed",
        if (seen0 and 512 != 0) paidAt else null,
        if (seen0 and 1024 != 0) notes else null,
        if (seen0 and 2048 != 0) data as JsonElement else JsonObject(emptyMap()),
        if (seen0 and 4096 != 0) metadata as JsonElement else JsonObject(emptyMap()),
    )
}
