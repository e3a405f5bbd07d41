package app.model

import app.laundry.LoyaltyTransactionType
import app.laundry.PaymentStatus3
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Uses the plugin serializer. Fields without defaults are required when decoding. data holds any
 * JSON value, and metadata maps keys to nullable JSON values.
 */
@Serializable
data class CustomerLoyaltyTransaction(
    val id: String,
    val loyaltyAccountId: String,
    val transactionType: LoyaltyTransactionType,
    val points: Int,
    val referenceType: String?,
    val referenceId: String?,
    val orderId: String?,
    val orderAmount: Double?,
    val description: String,
    val notes: String?,
    val expiresAt: Instant?,
    val status: PaymentStatus3,
    val adminId: String?,
    val data: JsonElement,
    val metadata: Map<String, kotlinx.serialization.json.JsonElement?>
)
