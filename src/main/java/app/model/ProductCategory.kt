package app.model

import app.laundry.CostingMethod
import app.laundry.UnitOfMeasure
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * Kategori produk.
 */
@Serializable
data class ProductCategory(
    val id: String,
    val providerId: String?,
    // Identification
    val code: String,
    val name: String,
    val description: String?,
    // Hierarchy
    val parentId: String?,
    val level: Int,
    val path: String?,
    val sortOrder: Int,
    // Defaults
    val defaultUom: UnitOfMeasure?,
    val defaultCostingMethod: CostingMethod?,
    // Accounting
    val defaultInventoryAccountId: String?,
    val defaultCogsAccountId: String?,
    // State
    val isActive: Boolean,
    // Extensions
    val metadata: Map<String, JsonElement?>,
) {
    /** The default unit and the active flag under the names the detail screen reads as fields. */
    @kotlinx.serialization.Transient @JvmField val defaultUnit: UnitOfMeasure? = defaultUom
    @kotlinx.serialization.Transient @JvmField val active: Boolean = isActive

    /**
     * The constructor ProductCategorySerializer calls: bit i of the seen masks marks element i as read. A
     * missing required element throws MissingFieldException; a missing optional one keeps its
     * default.
     */
    internal constructor(seen0: Int, id: String?, providerId: String?, code: String?, name: String?, description: String?, parentId: String?, level: Int?, path: String?, sortOrder: Int?, defaultUom: UnitOfMeasure?, defaultCostingMethod: CostingMethod?, defaultInventoryAccountId: String?, defaultCogsAccountId: String?, isActive: Boolean?, metadata: Map<*, *>?) : this(
        checkSeen(intArrayOf(seen0), intArrayOf(32767), ProductCategory.serializer().descriptor, id) as String,
        providerId,
        code as String,
        name as String,
        description,
        parentId,
        level as Int,
        path,
        sortOrder as Int,
        defaultUom,
        defaultCostingMethod,
        defaultInventoryAccountId,
        defaultCogsAccountId,
        isActive as Boolean,
        metadata as Map<String, JsonElement?>,
    )

    companion object {
        /** Serializers of the elements that need one built (collections, maps); null elsewhere. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val `$childSerializers`: Array<KSerializer<*>> = arrayOf<KSerializer<*>?>(null, null, null, null, null, null, null, null, null, null, null, null, null, null, MapSerializer(String.serializer(), JsonElement.serializer().nullable)) as Array<KSerializer<*>>
    }
}
