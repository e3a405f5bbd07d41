/*
 * Declares the request for creating a product category, which
 * CreateProductCategoryRequestSerializer decodes and encodes. Its internal constructor turns a
 * mask of fields read into values: it takes input where a bit is set and the declared default
 * where it is clear.
 */
package app.api

import app.model.checkSeen
import kotlinx.serialization.Serializable

/**
 * The required mask 7 covers bits 1, 2 and 4, that is providerId, code and name; code and name are
 * cast without checks of their own. Example: seen0 = 0x27 takes level from input, while the clear
 * bits 128 and 1024 leave sortOrder at 0 and isActive true.
 */
@Serializable(with = CreateProductCategoryRequestSerializer::class)
data class CreateProductCategoryRequest(
    val providerId: String,
    val code: String,
    val name: String,
    val description: String? = null,
    val parentId: String? = null,
    val level: Int = 0,
    val path: String? = null,
    val sortOrder: Int = 0,
    val defaultUom: String? = null,
    val defaultCostingMethod: String? = null,
    val isActive: Boolean = true
) {
    /** The constructor [CreateProductCategoryRequestSerializer] builds with: [seen0] marks the fields read; a missing required one throws, a missing optional one keeps its default. */
    internal constructor(seen0: Int, providerId: String?, code: String?, name: String?, description: String?, parentId: String?, level: Int?, path: String?, sortOrder: Int?, defaultUom: String?, defaultCostingMethod: String?, isActive: Boolean?) : this(
        checkSeen(intArrayOf(seen0), intArrayOf(7), serializer().descriptor, providerId) as String,
        code as String,
        name as String,
        if (seen0 and 8 != 0) description else null,
        if (seen0 and 16 != 0) parentId else null,
        if (seen0 and 32 != 0) level as Int else 0,
        if (seen0 and 64 != 0) path else null,
        if (seen0 and 128 != 0) sortOrder as Int else 0,
        if (seen0 and 256 != 0) defaultUom else null,
        if (seen0 and 512 != 0) defaultCostingMethod else null,
        if (seen0 and 1024 != 0) isActive as Boolean else true,
    )
}
