/*
 * Holds one service category record of eighteen properties, including its place in a hierarchy via
 * parentId and level, its sort order, its visibility flags, a default pricing unit and free-form
 * JSON metadata. The public constructor requires every non-null property. The internal constructor
 * takes every value as nullable plus a seen mask, and its constant mask has all eighteen low bits
 * set, so every element counts as required, the nullable ones included. In that constructor, the
 * result of checkSeen, cast to String, becomes id, and each other non-null value is cast to its
 * declared type.
 */
package app.model

import app.laundry.PricingUnit
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * Service Category Model
 */
@Serializable
data class ServiceCategory(
    val id: String,
    val providerId: String?,
    val outletId: String?,
    val sourceId: String?,
    val isCloned: Boolean,
    val code: String,
    val name: String,
    val slug: String,
    val description: String?,
    val parentId: String?,
    val level: Int,
    val sortOrder: Int,
    val isFeatured: Boolean,
    val defaultPriceUnit: PricingUnit,
    val typicalDurationHours: Int?,
    val isActive: Boolean,
    val isVisible: Boolean,
    val metadata: Map<String, JsonElement?>,
) {
    /**
     * The constructor ServiceCategorySerializer calls: bit i of the seen masks marks element i as read. A
     * missing required element throws MissingFieldException; a missing optional one keeps its
     * default.
     */
    internal constructor(seen0: Int, id: String?, providerId: String?, outletId: String?, sourceId: String?, isCloned: Boolean?, code: String?, name: String?, slug: String?, description: String?, parentId: String?, level: Int?, sortOrder: Int?, isFeatured: Boolean?, defaultPriceUnit: PricingUnit?, typicalDurationHours: Int?, isActive: Boolean?, isVisible: Boolean?, metadata: Map<*, *>?) : this(
        checkSeen(intArrayOf(seen0), intArrayOf(262143), ServiceCategory.serializer().descriptor, id) as String,
        providerId,
        outletId,
        sourceId,
        isCloned as Boolean,
        code as String,
        name as String,
        slug as String,
        description,
        parentId,
        level as Int,
        sortOrder as Int,
        isFeatured as Boolean,
        defaultPriceUnit as PricingUnit,
        typicalDurationHours,
        isActive as Boolean,
        isVisible as Boolean,
        metadata as Map<String, JsonElement?>,
    )

    /**
     * Only index 17, metadata, has an entry: a map from String keys to nullable JsonElement
     * values, matching the declared property type. The array is built with nullable slots and then
     * cast to a non-null element type, so code reading it must still expect null at indices 0 to
     * 16.
     */
    companion object {
        /** Serializers of the elements that need one built (collections, maps); null elsewhere. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<*>> = arrayOf<KSerializer<*>?>(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, MapSerializer(String.serializer(), JsonElement.serializer().nullable)) as Array<KSerializer<*>>
    }
}
