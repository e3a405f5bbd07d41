package app.model

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import app.laundry.UnitOfMeasure
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * StockAdjustmentItem - Detail item dalam penyesuaian stok.
 */
@Serializable
data class StockAdjustmentItem(
    val id: String,
    val adjustmentId: String,
    val providerId: String,
    // Product & Location
    val lineNumber: Int,
    val productId: String,
    val stockId: String,
    // Batch Information
    val batchId: String?,
    val batchNumber: String?,
    val expiryDate: LocalDate?,
    // Quantities
    val uom: UnitOfMeasure,
    val systemQuantity: Double, // Quantity expected dari sistem
    val countedQuantity: Double, // Quantity hasil physical count
    val varianceQuantity: Double,
    // Cost Information
    val currency: String,
    val unitCost: Double,
    val systemValue: Double,
    val adjustmentValue: Double,
    // Additional Information
    val varianceReason: String?,
    val binLocation: String?, // Physical location
    // Posting Status
    val isPosted: Boolean,
    val movementId: String?, // Reference ke stock movement
    // Notes
    val notes: String?,
    // Raw JSON Fields
    val data: JsonElement,
    val metadata: Map<String, JsonElement?>,
) {
    companion object {
        /** Serializers of the elements that need one built (collections, maps); null elsewhere. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val typeSerializers: Array<KSerializer<*>> = arrayOf<KSerializer<*>?>(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, MapSerializer(String.serializer(), JsonElement.serializer().nullable)) as Array<KSerializer<*>>
    }
}
