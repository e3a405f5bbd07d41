package app.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import mc.w_2
import app.laundry.BillingCycle2
import app.laundry.OrderStatus2

/**
 * Service Provider Settlement
 * Settlement between the platform and service providers
 */
@Serializable
public data class Settlement(
    public val id: String,
    public val settlementNumber: String,              // رقم التسوية
    public val providerId: String,
    public val periodStart: w_2,
    public val periodEnd: w_2,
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
    public val scheduledAt: w_2?,
    public val processingStartedAt: w_2?,
    public val completedAt: w_2?,
    public val failedAt: w_2?,
    public val failureReason: String?,

    // Transfer Details
    public val transferReference: String?,            // Bank transfer reference
    public val transferReceiptUrl: String?,           // URL to transfer receipt

    // Hold Status
    public val isOnHold: Boolean,
    public val holdReason: String?,
    public val heldBy: String?,
    public val heldAt: w_2?,
    public val releasedBy: String?,
    public val releasedAt: w_2?,

    // Invoice
    public val invoiceId: String?,                    // Reference to generated invoice
    public val invoiceGenerated: Boolean,

    // Metadata
    public val notes: String?,
    public val data: JsonElement?,
    public val metadata: Map<String, JsonElement?>
)
