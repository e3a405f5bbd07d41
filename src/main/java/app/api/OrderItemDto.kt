/*
 * Describes one order line item as a serializable record: links to the order and to an optional
 * service and delivery tier, price figures in one currency, free-form JSON addons and metadata,
 * and processing state with condition notes and start and completion times kept as strings. Only
 * id and orderId have no default, so a payload with just those two still gives a full item. The
 * bitmask constructor gives each field one bit, in the same order the primary constructor declares
 * them.
 */
package app.api

import app.model.checkSeen
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Each field's bit follows declaration order: id is 1, orderId 2, serviceId 4, quantity 16 and
 * metadata 2097152, so the required mask 3 covers id and orderId. For example, seen1 = 19 (1 + 2 +
 * 16) keeps the quantity that was read but gives unitType "per_item", every amount 0.0, currency
 * "IDR" and empty JSON objects for addons and metadata. A new field needs the next free bit in
 * both constructors, or its value and its default would be mixed up with another field's.
 */
@Serializable
data class OrderItemDto(
    val id: String,
    val orderId: String,
    val serviceId: String? = null,
    val itemName: String? = null,
    val quantity: Int = 1,
    val unitType: String = "per_item",
    val unitPrice: Double = 0.0,
    val subtotal: Double = 0.0,
    val discount: Double = 0.0,
    val addonTotal: Double = 0.0,
    val total: Double = 0.0,
    val currency: String = "IDR",
    val addons: JsonElement = JsonObject(emptyMap()),
    val conditionOnReceipt: String = "good",
    val conditionNotes: String? = null,
    val processingStatus: String = "pending",
    val specialInstructions: String? = null,
    val processingNotes: String? = null,
    val startedAt: String? = null,
    val completedAt: String? = null,
    val deliveryTierId: String? = null,
    val metadata: JsonElement = JsonObject(emptyMap())
) {
    /** The constructor [OrderItemDtoSerializer] builds with: [seen1] marks the fields read; a missing required one throws, a missing optional one keeps its default. */
    internal constructor(seen1: Int, id: String?, orderId: String?, serviceId: String?, itemName: String?, quantity: Int?, unitType: String?, unitPrice: Double?, subtotal: Double?, discount: Double?, addonTotal: Double?, total: Double?, currency: String?, addons: JsonElement?, conditionOnReceipt: String?, conditionNotes: String?, processingStatus: String?, specialInstructions: String?, processingNotes: String?, startedAt: String?, completedAt: String?, deliveryTierId: String?, metadata: JsonElement?) : this(
        checkSeen(intArrayOf(seen1), intArrayOf(3), serializer().descriptor, id) as String,
        orderId as String,
        if (seen1 and 4 != 0) serviceId else null,
        if (seen1 and 8 != 0) itemName else null,
        if (seen1 and 16 != 0) quantity as Int else 1,
        if (seen1 and 32 != 0) unitType as String else "per_item",
        if (seen1 and 64 != 0) unitPrice as Double else 0.0,
        if (seen1 and 128 != 0) subtotal as Double else 0.0,
        if (seen1 and 256 != 0) discount as Double else 0.0,
        if (seen1 and 512 != 0) addonTotal as Double else 0.0,
        if (seen1 and 1024 != 0) total as Double else 0.0,
        if (seen1 and 2048 != 0) currency as String else "IDR",
        if (seen1 and 4096 != 0) addons as JsonElement else JsonObject(emptyMap()),
        if (seen1 and 8192 != 0) conditionOnReceipt as String else "good",
        if (seen1 and 16384 != 0) conditionNotes else null,
        if (seen1 and 32768 != 0) processingStatus as String else "pending",
        if (seen1 and 65536 != 0) specialInstructions else null,
        if (seen1 and 131072 != 0) processingNotes else null,
        if (seen1 and 262144 != 0) startedAt else null,
        if (seen1 and 524288 != 0) completedAt else null,
        if (seen1 and 1048576 != 0) deliveryTierId else null,
        if (seen1 and 2097152 != 0) metadata as JsonElement else JsonObject(emptyMap()),
    )
}
