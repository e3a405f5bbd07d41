package app.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.datetime.Instant
import app.laundry.BillingCycle2
import app.laundry.OrderStatus2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * Service Provider Settlement
 * Settlement between the platform and service providers
 */
@Serializable
public data class Settlement(
    public val id: String,
    public val settlementNumber: String,              // رقم التسوية
    public val providerId: String,
    public val periodStart: Instant,
    public val periodEnd: Instant,
    public val frequency: BillingCycle2,              // دورية التسويات
    public val currency: String,

    // Financial Calculations
    public val grossAmount: Double,                   // Gross amount
    public val platformCommission: Double,            // Platform commission
    public val platformCommissionRate: Double,        // Commission rate applied
    public val transactionFees: Double,               // Transaction fees
    public val paymentGatewayFees: Double,            // Payment gateway fees
    public val refundsAmount: Double,                 // Refunds deducted
    public val adjustmentsAmount: Double,             // Adjustments
    public val adjustmentNotes: String?,
    public val withholdingTax: Double,                // ضريبة الاستقطاع
    public val withholdingTaxRate: Double?,
    public val netAmount: Double,                     // Net amount to transfer

    // Bank Information
    public val bankAccountId: String?,                // Linked bank account

    // Status & Processing
    public val status: OrderStatus2,
    public val scheduledAt: Instant?,
    public val processingStartedAt: Instant?,
    public val completedAt: Instant?,
    public val failedAt: Instant?,
    public val failureReason: String?,

    // Transfer Details
    public val transferReference: String?,            // Bank transfer reference
    public val transferReceiptUrl: String?,           // URL to transfer receipt

    // Hold Status
    public val isOnHold: Boolean,
    public val holdReason: String?,
    public val heldBy: String?,
    public val heldAt: Instant?,
    public val releasedBy: String?,
    public val releasedAt: Instant?,

    // Invoice
    public val invoiceId: String?,                    // Reference to generated invoice
    public val invoiceGenerated: Boolean,

    // Metadata
    public val notes: String?,
    public val data: JsonElement?,
    public val metadata: Map<String, JsonElement?>
) {
    /**
     * The constructor SettlementSerializer calls: bit i of the seen masks marks element i as read. A
     * missing required element throws MissingFieldException; a missing optional one keeps its
     * default.
     */
    internal constructor(seen0: Int, seen1: Int, id: String?, settlementNumber: String?, providerId: String?, periodStart: Instant?, periodEnd: Instant?, frequency: BillingCycle2?, currency: String?, grossAmount: Double?, platformCommission: Double?, platformCommissionRate: Double?, transactionFees: Double?, paymentGatewayFees: Double?, refundsAmount: Double?, adjustmentsAmount: Double?, adjustmentNotes: String?, withholdingTax: Double?, withholdingTaxRate: Double?, netAmount: Double?, bankAccountId: String?, status: OrderStatus2?, scheduledAt: Instant?, processingStartedAt: Instant?, completedAt: Instant?, failedAt: Instant?, failureReason: String?, transferReference: String?, transferReceiptUrl: String?, isOnHold: Boolean?, holdReason: String?, heldBy: String?, heldAt: Instant?, releasedBy: String?, releasedAt: Instant?, invoiceId: String?, invoiceGenerated: Boolean?, notes: String?, data: JsonElement?, metadata: Map<*, *>?) : this(
        checkSeen(intArrayOf(seen0, seen1), intArrayOf(-1, 63), Settlement.serializer().descriptor, id) as String,
        settlementNumber as String,
        providerId as String,
        periodStart as Instant,
        periodEnd as Instant,
        frequency as BillingCycle2,
        currency as String,
        grossAmount as Double,
        platformCommission as Double,
        platformCommissionRate as Double,
        transactionFees as Double,
        paymentGatewayFees as Double,
        refundsAmount as Double,
        adjustmentsAmount as Double,
        adjustmentNotes,
        withholdingTax as Double,
        withholdingTaxRate,
        netAmount as Double,
        bankAccountId,
        status as OrderStatus2,
        scheduledAt,
        processingStartedAt,
        completedAt,
        failedAt,
        failureReason,
        transferReference,
        transferReceiptUrl,
        isOnHold as Boolean,
        holdReason,
        heldBy,
        heldAt,
        releasedBy,
        releasedAt,
        invoiceId,
        invoiceGenerated as Boolean,
        notes,
        data,
        metadata as Map<String, JsonElement?>,
    )

    companion object {
        /** Serializers of the elements that need one built (collections, maps); null elsewhere. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<*>> = arrayOf<KSerializer<*>?>(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, MapSerializer(String.serializer(), JsonElement.serializer().nullable)) as Array<KSerializer<*>>
    }
}
