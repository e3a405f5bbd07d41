package app.model

import app.laundry.LoyaltyTransactionType
import app.laundry.PaymentStatus3
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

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
) {
    /** The loyalty account (membership) the transaction belongs to, under the name the customer detail reads. */
    val membershipId: String get() = loyaltyAccountId

    /**
     * The constructor CustomerLoyaltyTransactionSerializer calls: bit i of the seen masks marks element i as read. A
     * missing required element throws MissingFieldException; a missing optional one keeps its
     * default.
     */
    internal constructor(seen1: Int, id: String?, loyaltyAccountId: String?, transactionType: LoyaltyTransactionType?, points: Int?, referenceType: String?, referenceId: String?, orderId: String?, orderAmount: Double?, description: String?, notes: String?, expiresAt: Instant?, status: PaymentStatus3?, adminId: String?, data: JsonElement?, metadata: Map<*, *>?) : this(
        checkSeen(intArrayOf(seen1), intArrayOf(32767), CustomerLoyaltyTransaction.serializer().descriptor, id) as String,
        loyaltyAccountId as String,
        transactionType as LoyaltyTransactionType,
        points as Int,
        referenceType,
        referenceId,
        orderId,
        orderAmount,
        description as String,
        notes,
        expiresAt,
        status as PaymentStatus3,
        adminId,
        data as JsonElement,
        metadata as Map<String, kotlinx.serialization.json.JsonElement?>,
    )

    companion object {
        /** Serializers of the elements that need one built (collections, maps); null elsewhere. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val serializers: Array<KSerializer<*>> = arrayOf<KSerializer<*>?>(null, null, null, null, null, null, null, null, null, null, null, null, null, null, MapSerializer(String.serializer(), JsonElement.serializer().nullable)) as Array<KSerializer<*>>
    }
}
