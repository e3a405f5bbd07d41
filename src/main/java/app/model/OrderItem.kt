/*
 * One laundry order line as a serializable value: quantity and unit pricing, the money amounts,
 * addons, the item's condition on receipt, its processing stage and timestamps, plus free-form
 * JSON metadata.
 */
package app.model

import app.laundry.ItemCondition
import app.laundry.PricingModel
import app.laundry.ProcessingStage
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

@Serializable
data class OrderItem(
    val id: String,
    val orderId: String,
    val serviceId: String?,
    val itemName: String?,
    val quantity: Int,
    val unitType: PricingModel,
    val unitPrice: Double,
    val subtotal: Double,
    val discount: Double,
    val addonTotal: Double,
    val total: Double,
    val currency: String,
    val addons: JsonElement,
    val conditionOnReceipt: ItemCondition,
    val conditionNotes: String?,
    val processingStatus: ProcessingStage,
    val specialInstructions: String?,
    val processingNotes: String?,
    val deliveryTierId: String?,
    val startedAt: Instant?,
    val completedAt: Instant?,
    val metadata: Map<String, JsonElement?>
) {
    /**
     * Holds per-element serializers in declaration order, so index 21 is metadata, the only entry
     * built here. The cast only changes the static type: the 21 leading entries stay null at
     * runtime, so only index 21 can be read as a serializer.
     */
    companion object {
        /** Serializers of the elements that need one built (collections, maps); null elsewhere. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val serializers: Array<KSerializer<*>> = arrayOf<KSerializer<*>?>(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, MapSerializer(String.serializer(), JsonElement.serializer().nullable)) as Array<KSerializer<*>>
    }
}
