package app.model

import app.laundry.CancellationReason
import app.laundry.OrderStatus
import app.laundry.PaymentStatus
import app.laundry.ServiceType
import app.laundry.ServiceType2
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * A customer's laundry order as the backend serves it, read and written by OrderSerializer: the
 * first 33 elements are required, nullable ones included; createdAt (when the backend recorded the
 * order) is optional.
 */
@Serializable(with = OrderSerializer::class)
data class Order(
    val id: String,
    val orderNumber: String,
    val customerId: String,
    val providerId: String,
    val outletId: String?,
    val corporateOrderId: String?,
    val deliveryTierId: String?,
    val orderType: ServiceType2,
    val status: OrderStatus,
    val fulfillmentMethod: ServiceType,
    val estimatedReadyAt: Instant?,
    val actualReadyAt: Instant?,
    val currency: String,
    val subtotal: Double,
    val discountAmount: Double,
    val promoId: String?,
    val deliveryFee: Double,
    val pickupFee: Double,
    val taxAmount: Double,
    val platformFee: Double,
    val grandTotal: Double,
    val paymentStatus: PaymentStatus,
    val paidAmount: Double,
    val paidAt: Instant?,
    val specialInstructions: String?,
    val providerNotes: String?,
    val cancelledAt: Instant?,
    val cancellationReason: CancellationReason?,
    val cancellationNote: String?,
    val cancelledBy: String?,
    val data: JsonElement,
    val source: String?,
    val metadata: Map<String, JsonElement?>,
    val createdAt: Instant? = null,
) {
    /** What is still to pay: the grand total less what was paid. */
    val due: Double get() = grandTotal - paidAmount

    /** The down payment: what was paid so far. */
    val deposit: Double get() = paidAmount

    /** The grand total and what was paid under the names the record-payment action reads (ActionLambda2 kind 0). */
    val total: Double get() = grandTotal
    val paid: Double get() = paidAmount

    /** The order's outlet as its item rows read it: by id. */
    val outlet: OrderOutlet get() = OrderOutlet(outletId)

    /**
     * The constructor OrderSerializer calls: bit i of the seen masks marks element i as read. A
     * missing required element throws MissingFieldException; a missing optional one keeps its
     * default.
     */
    internal constructor(seen0: Int, seen1: Int, id: String?, orderNumber: String?, customerId: String?, providerId: String?, outletId: String?, corporateOrderId: String?, deliveryTierId: String?, orderType: ServiceType2?, status: OrderStatus?, fulfillmentMethod: ServiceType?, estimatedReadyAt: Instant?, actualReadyAt: Instant?, currency: String?, subtotal: Double?, discountAmount: Double?, promoId: String?, deliveryFee: Double?, pickupFee: Double?, taxAmount: Double?, platformFee: Double?, grandTotal: Double?, paymentStatus: PaymentStatus?, paidAmount: Double?, paidAt: Instant?, specialInstructions: String?, providerNotes: String?, cancelledAt: Instant?, cancellationReason: CancellationReason?, cancellationNote: String?, cancelledBy: String?, data: JsonElement?, source: String?, metadata: Map<*, *>?, createdAt: Instant?) : this(
        checkSeen(intArrayOf(seen0, seen1), intArrayOf(-1, 1), Order.serializer().descriptor, id) as String,
        orderNumber as String,
        customerId as String,
        providerId as String,
        outletId,
        corporateOrderId,
        deliveryTierId,
        orderType as ServiceType2,
        status as OrderStatus,
        fulfillmentMethod as ServiceType,
        estimatedReadyAt,
        actualReadyAt,
        currency as String,
        subtotal as Double,
        discountAmount as Double,
        promoId,
        deliveryFee as Double,
        pickupFee as Double,
        taxAmount as Double,
        platformFee as Double,
        grandTotal as Double,
        paymentStatus as PaymentStatus,
        paidAmount as Double,
        paidAt,
        specialInstructions,
        providerNotes,
        cancelledAt,
        cancellationReason,
        cancellationNote,
        cancelledBy,
        data as JsonElement,
        source,
        metadata as Map<String, JsonElement?>,
        createdAt,
    )

    companion object {
        /** Serializers of the elements that need one built (collections, maps); null elsewhere. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<*>> = arrayOf<KSerializer<*>?>(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, MapSerializer(String.serializer(), JsonElement.serializer().nullable), null) as Array<KSerializer<*>>
    }
}

/** An order's outlet, by id. */
data class OrderOutlet(val id: String?)
