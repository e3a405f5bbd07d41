/*
 * Describes one stock item a provider holds, with stock levels, cost, usage rates, supplier and
 * restock details, and marks it for kotlinx.serialization. All 28 constructor properties are
 * serialized, and the internal constructor takes nullable values plus a seen mask so a serializer
 * can build an instance after checking that the elements were read. The three @Transient
 * properties repeat itemName, itemCode and itemType under shorter names, and the companion
 * supplies the map serializer that metadata needs.
 */
package app.model

import app.laundry.ItemType
import app.laundry.UnitOfMeasure2
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonElement
import kotlinx.datetime.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * Declaration order sets each element's index, from id at 0 to metadata at 27; the 268435455 in
 * the internal constructor is 2^28 - 1, one bit for each of these 28 properties, so reordering or
 * adding a parameter changes what that mask and childSerializers must match.
 */
@Serializable
data class ProviderInventory(
    val id: String,
    val providerId: String,
    val outletId: String?,
    val productId: String?,
    val itemName: String,
    val itemCode: String?,
    val itemType: ItemType,
    val description: String?,
    val brand: String?,
    val unit: UnitOfMeasure2,
    val unitSize: String?,
    val currentStock: Double,
    val minStock: Double,
    val maxStock: Double?,
    val unitCost: Double,
    val currency: String,
    val usagePerKg: Double?,
    val usagePerOrder: Double?,
    val supplierName: String?,
    val supplierContact: String?,
    val leadTimeDays: Int?,
    val isActive: Boolean,
    val isLowStock: Boolean,
    val lastRestockDate: Instant?,
    val lastRestockQuantity: Double?,
    val lastUsedDate: Instant?,
    val notes: String?,
    val metadata: Map<String, JsonElement?>,
) {
    /**
     * The constructor ProviderInventorySerializer calls: bit i of the seen masks marks element i as read. A
     * missing required element throws MissingFieldException; a missing optional one keeps its
     * default.
     */
    internal constructor(seen0: Int, id: String?, providerId: String?, outletId: String?, productId: String?, itemName: String?, itemCode: String?, itemType: ItemType?, description: String?, brand: String?, unit: UnitOfMeasure2?, unitSize: String?, currentStock: Double?, minStock: Double?, maxStock: Double?, unitCost: Double?, currency: String?, usagePerKg: Double?, usagePerOrder: Double?, supplierName: String?, supplierContact: String?, leadTimeDays: Int?, isActive: Boolean?, isLowStock: Boolean?, lastRestockDate: Instant?, lastRestockQuantity: Double?, lastUsedDate: Instant?, notes: String?, metadata: Map<*, *>?) : this(
        checkSeen(intArrayOf(seen0), intArrayOf(268435455), ProviderInventory.serializer().descriptor, id) as String,
        providerId as String,
        outletId,
        productId,
        itemName as String,
        itemCode,
        itemType as ItemType,
        description,
        brand,
        unit as UnitOfMeasure2,
        unitSize,
        currentStock as Double,
        minStock as Double,
        maxStock,
        unitCost as Double,
        currency as String,
        usagePerKg,
        usagePerOrder,
        supplierName,
        supplierContact,
        leadTimeDays,
        isActive as Boolean,
        isLowStock as Boolean,
        lastRestockDate,
        lastRestockQuantity,
        lastUsedDate,
        notes,
        metadata as Map<String, JsonElement?>,
    )

    /** The item's name, code and type under the names the inventory detail reads. */
    @Transient @JvmField val name: String = itemName
    @Transient @JvmField val code: String? = itemCode
    @Transient @JvmField val type: ItemType = itemType

    /**
     * childSerializers is indexed like the properties: 27 nulls, then at index 27 a map serializer
     * with String keys and nullable JsonElement values for metadata.
     */
    companion object {
        /** Serializers of the elements that need one built (collections, maps); null elsewhere. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<*>> = arrayOf<KSerializer<*>?>(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, MapSerializer(String.serializer(), JsonElement.serializer().nullable)) as Array<KSerializer<*>>
    }
}
