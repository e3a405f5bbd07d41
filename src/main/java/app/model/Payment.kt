/*
 * Holds one payment as an immutable record that kotlinx.serialization maps to and from JSON with
 * snake_case keys, covering what is paid, who pays, who is paid, the amounts, gateway and channel,
 * status, lifecycle timestamps, failure details and free-form data. When decoding, the read values
 * and a seen mask reach the internal constructor, which validates the mask, casts each value to
 * its declared type and delegates to the primary constructor. The companion's childSerializers
 * array supplies the one element serializer the class needs built, for the metadata map.
 */
package app.model

import app.laundry.PartnerType
import app.laundry.PartyType
import app.laundry.PaymentGateway
import app.laundry.PaymentMethod2
import app.laundry.PaymentStatus2
import app.laundry.TransactionType
import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * No property has a default, so all 26 elements must be present in the input, including nullable
 * ones such as orderId, which may be JSON null but not absent. In the internal constructor,
 * 67108863 is 2^26 − 1, setting bits 0 to 25, one per element, which is why every element counts
 * as required. checkSeen wraps only the first argument, and Kotlin evaluates arguments left to
 * right, so the mask is checked before any cast below runs. The metadata cast is unchecked, so its
 * keys and values are not inspected.
 */
@Serializable
data class Payment(
    val id: String,
    @SerialName("payment_number") val paymentNumber: String,
    // What is being paid
    @SerialName("payable_type") val payableType: TransactionType,
    @SerialName("payable_id") val payableId: String,
    @SerialName("order_id") val orderId: String?,
    // Payer
    @SerialName("payer_type") val payerType: PartyType,
    @SerialName("payer_id") val payerId: String,
    // Payee
    @SerialName("payee_type") val payeeType: PartnerType,
    @SerialName("payee_id") val payeeId: String?,
    // Amount
    val currency: String,
    val amount: Double,
    @SerialName("net_amount")val netAmount: Double,
    // Payment Method
    val gateway: PaymentGateway,
    val channel: PaymentMethod2,
    // Status
    val status: PaymentStatus2,
    // Timestamps
    @SerialName("expires_at") val expiresAt: Instant?,
    @SerialName("paid_at") val paidAt: Instant?,
    @SerialName("failed_at") val failedAt: Instant?,
    @SerialName("cancelled_at") val cancelledAt: Instant?,
    // Failure
    @SerialName("failure_code") val failureCode: String?,
    @SerialName("failure_message") val failureMessage: String?,
    // Reference
    @SerialName("settlement_id") val settlementId: String?,
    val description: String?,
    val notes: String?,
    val data: JsonElement,
    val metadata: Map<String, kotlinx.serialization.json.JsonElement?>
) {
    /**
     * The constructor PaymentSerializer calls: bit i of the seen masks marks element i as read. A
     * missing required element throws MissingFieldException; a missing optional one keeps its
     * default.
     */
    internal constructor(seen0: Int, id: String?, paymentNumber: String?, payableType: TransactionType?, payableId: String?, orderId: String?, payerType: PartyType?, payerId: String?, payeeType: PartnerType?, payeeId: String?, currency: String?, amount: Double?, netAmount: Double?, gateway: PaymentGateway?, channel: PaymentMethod2?, status: PaymentStatus2?, expiresAt: Instant?, paidAt: Instant?, failedAt: Instant?, cancelledAt: Instant?, failureCode: String?, failureMessage: String?, settlementId: String?, description: String?, notes: String?, data: JsonElement?, metadata: Map<*, *>?) : this(
        checkSeen(intArrayOf(seen0), intArrayOf(67108863), Payment.serializer().descriptor, id) as String,
        paymentNumber as String,
        payableType as TransactionType,
        payableId as String,
        orderId,
        payerType as PartyType,
        payerId as String,
        payeeType as PartnerType,
        payeeId,
        currency as String,
        amount as Double,
        netAmount as Double,
        gateway as PaymentGateway,
        channel as PaymentMethod2,
        status as PaymentStatus2,
        expiresAt,
        paidAt,
        failedAt,
        cancelledAt,
        failureCode,
        failureMessage,
        settlementId,
        description,
        notes,
        data as JsonElement,
        metadata as Map<String, kotlinx.serialization.json.JsonElement?>,
    )

    /**
     * Entries follow element order, and the only non-null entry is the last, matching metadata,
     * the last element. data is a plain JsonElement and has a null entry like the scalar fields.
     */
    companion object {
        /** Serializers of the elements that need one built (collections, maps); null elsewhere. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<*>> = arrayOf<KSerializer<*>?>(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, MapSerializer(String.serializer(), JsonElement.serializer().nullable)) as Array<KSerializer<*>>
    }
}
