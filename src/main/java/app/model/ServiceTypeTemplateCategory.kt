package app.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any key may be absent.
 */
@Serializable
data class ServiceTypeTemplateCategory(
    val id: String? = null,
    val code: String? = null,
    val name: String? = null,
    val slug: String? = null,
    val description: String? = null,
    val sortOrder: Int? = null,
    val isFeatured: Boolean? = null,
    val isActive: Boolean? = null,
    val isVisible: Boolean? = null,
) {
    /**
     * The constructor ServiceTypeTemplateCategorySerializer calls: bit i of the seen masks marks element i as read. A
     * missing required element throws MissingFieldException; a missing optional one keeps its
     * default.
     */
    internal constructor(seen0: Int, id: String?, code: String?, name: String?, slug: String?, description: String?, sortOrder: Int?, isFeatured: Boolean?, isActive: Boolean?, isVisible: Boolean?) : this(
        if (seen0 and (1 shl 0) != 0) checkSeen(intArrayOf(seen0), intArrayOf(0), ServiceTypeTemplateCategory.serializer().descriptor, id) else null,
        if (seen0 and (1 shl 1) != 0) code else null,
        if (seen0 and (1 shl 2) != 0) name else null,
        if (seen0 and (1 shl 3) != 0) slug else null,
        if (seen0 and (1 shl 4) != 0) description else null,
        if (seen0 and (1 shl 5) != 0) sortOrder else null,
        if (seen0 and (1 shl 6) != 0) isFeatured else null,
        if (seen0 and (1 shl 7) != 0) isActive else null,
        if (seen0 and (1 shl 8) != 0) isVisible else null,
    )
}
