/*
 * Carries an order submission as a serializable value: identifiers, the item list, money amounts,
 * payment choice and timing. Callers build it through the public constructor. Decoding builds it
 * through the internal constructor, which gets a bitmask of the fields that were read and puts the
 * declared defaults in place of absent optional fields.
 */
package app.api

import app.model.checkSeen
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * Only orderNumber, customerId, providerId, items, subtotal, grandTotal and paidAmount lack
 * defaults. An omitted optional field gives a kiloan drop-off through the manual gateway by cash,
 * with zero fees and tax and 72 estimated hours. In the internal constructor, field i in
 * declaration order is tested with bit value 1 shl i. outletId is field 3, so its test is seen0
 * and 8, and deliveryTierId, field 19, tests 524288.
 */
@Serializable
data class OrderSubmitRequest(
    val orderNumber: String,
    val customerId: String,
    val providerId: String,
    val outletId: String? = null,
    val orderType: String = "kiloan",
    val fulfillmentMethod: String = "drop_off",
    val items: List<OrderSubmitItem>,
    val subtotal: Double,
    val pickupFee: Double = 0.0,
    val deliveryFee: Double = 0.0,
    val platformFee: Double = 0.0,
    val taxAmount: Double = 0.0,
    val grandTotal: Double,
    val paidAmount: Double,
    val isPartialPayment: Boolean = false,
    val gateway: String = "manual",
    val channel: String = "cash",
    val notes: String? = null,
    val estimatedHours: Int = 72,
    val deliveryTierId: String? = null,
) {
    /** The constructor [OrderSubmitRequestSerializer] builds with: [seen0] marks the fields read; a missing required one throws, a missing optional one keeps its default. */
    @Suppress("UNCHECKED_CAST")
    internal constructor(seen0: Int, orderNumber: String?, customerId: String?, providerId: String?, outletId: String?, orderType: String?, fulfillmentMethod: String?, items: Any?, subtotal: Double, pickupFee: Double, deliveryFee: Double, platformFee: Double, taxAmount: Double, grandTotal: Double, paidAmount: Double, isPartialPayment: Boolean, gateway: String?, channel: String?, notes: String?, estimatedHours: Int, deliveryTierId: String?) : this(
        checkSeen(intArrayOf(seen0), intArrayOf(12487), serializer().descriptor, orderNumber) as String,
        customerId as String,
        providerId as String,
        if (seen0 and 8 != 0) outletId else null,
        if (seen0 and 16 != 0) orderType as String else "kiloan",
        if (seen0 and 32 != 0) fulfillmentMethod as String else "drop_off",
        items as List<OrderSubmitItem>,
        subtotal,
        if (seen0 and 256 != 0) pickupFee else 0.0,
        if (seen0 and 512 != 0) deliveryFee else 0.0,
        if (seen0 and 1024 != 0) platformFee else 0.0,
        if (seen0 and 2048 != 0) taxAmount else 0.0,
        grandTotal,
        paidAmount,
        if (seen0 and 16384 != 0) isPartialPayment else false,
        if (seen0 and 32768 != 0) gateway as String else "manual",
        if (seen0 and 65536 != 0) channel as String else "cash",
        if (seen0 and 131072 != 0) notes else null,
        if (seen0 and 262144 != 0) estimatedHours else 72,
        if (seen0 and 524288 != 0) deliveryTierId else null,
    )

    /**
     * All twenty entries hold the same list serializer, so any index returns the item-list
     * serializer.
     */
    companion object {
        /**
         * The element serializers OrderSubmitRequestSerializer reads by index: index 6 is the item
         * list; the other elements are plain values it names itself.
         */
        @JvmField
        val typeSerializers: Array<KSerializer<List<OrderSubmitItem>>> = Array(20) { ListSerializer(OrderSubmitItem.serializer()) }
    }
}
