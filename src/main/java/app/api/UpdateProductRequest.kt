/*
 * Describes a product update in which all 15 fields are nullable and default to null, so a caller
 * fills in only the fields to change. The @Serializable annotation links it to its serializer. The
 * internal constructor takes a bitmask of the fields that were read, keeps a field's decoded value
 * only when its bit is set, and uses null otherwise.
 */
package app.api

import app.model.checkSeen
import kotlinx.serialization.Serializable

/**
 * Bit n of seen0 belongs to the n-th parameter, from sku (1) up to notes (16384). For example,
 * seen0 = 3 keeps sku and name and nulls the rest. When sku was read, it is first passed to
 * checkSeen along with the mask, index 0 and this class's descriptor.
 */
@Serializable
data class UpdateProductRequest(
    val sku: String? = null,
    val name: String? = null,
    val description: String? = null,
    val productType: String? = null,
    val categoryId: String? = null,
    val barcode: String? = null,
    val brand: String? = null,
    val baseUom: String? = null,
    val costingMethod: String? = null,
    val status: String? = null,
    val minStock: Double? = null,
    val maxStock: Double? = null,
    val reorderQuantity: Double? = null,
    val safetyStock: Double? = null,
    val notes: String? = null
) {
    /** The constructor [UpdateProductRequestSerializer] builds with: [seen0] marks the fields read; a missing required one throws, a missing optional one keeps its default. */
    internal constructor(seen0: Int, sku: String?, name: String?, description: String?, productType: String?, categoryId: String?, barcode: String?, brand: String?, baseUom: String?, costingMethod: String?, status: String?, minStock: Double?, maxStock: Double?, reorderQuantity: Double?, safetyStock: Double?, notes: String?) : this(
        if (seen0 and 1 != 0) checkSeen(intArrayOf(seen0), intArrayOf(0), serializer().descriptor, sku) else null,
        if (seen0 and 2 != 0) name else null,
        if (seen0 and 4 != 0) description else null,
        if (seen0 and 8 != 0) productType else null,
        if (seen0 and 16 != 0) categoryId else null,
        if (seen0 and 32 != 0) barcode else null,
        if (seen0 and 64 != 0) brand else null,
        if (seen0 and 128 != 0) baseUom else null,
        if (seen0 and 256 != 0) costingMethod else null,
        if (seen0 and 512 != 0) status else null,
        if (seen0 and 1024 != 0) minStock else null,
        if (seen0 and 2048 != 0) maxStock else null,
        if (seen0 and 4096 != 0) reorderQuantity else null,
        if (seen0 and 8192 != 0) safetyStock else null,
        if (seen0 and 16384 != 0) notes else null,
    )
}
