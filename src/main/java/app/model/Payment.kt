package app.model

import app.laundry.PartnerType
import app.laundry.PartyType
import app.laundry.PaymentGateway
import app.laundry.PaymentMethod2
import app.laundry.PaymentStatus2
import app.laundry.TransactionType
import datetime.Instant2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * A payment record, mapped to snake_case JSON keys. No property has a default, so under the
 * default Json settings every key must be present when decoding, with nullable ones allowed as
 * null. The class does not check how amount relates to netAmount, or how status relates to the
 * timestamps.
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
    @SerialName("expires_at") val expiresAt: Instant2?,
    @SerialName("paid_at") val paidAt: Instant2?,
    @SerialName("failed_at") val failedAt: Instant2?,
    @SerialName("cancelled_at") val cancelledAt: Instant2?,
    // Failure
    @SerialName("failure_code") val failureCode: String?,
    @SerialName("failure_message") val failureMessage: String?,
    // Reference
    @SerialName("settlement_id") val settlementId: String?,
    val description: String?,
    val notes: String?,
    val data: JsonElement,
    val metadata: Map<String, kotlinx.serialization.json.JsonElement?>
)
