/*
 * Holds a service type template as an immutable serializable value. Only id and name are required;
 * every other property, including the ordering numbers, the flags and the nested category and
 * subcategory, has a default and may be omitted from input. The internal constructor maps a bit
 * mask of the elements read onto those defaults. Its required mask 5, bits 0 and 2, names id and
 * name.
 */
package app.model

import kotlinx.serialization.Serializable

/**
 * The plugin-provided serializer() supplies the descriptor that the internal constructor passes to
 * checkSeen, so renaming or reordering properties also shifts the bit positions that constructor
 * tests.
 */
@Serializable
public data class ServiceTypeTemplate(
  public val id: String,
  public val code: String? = null,
  public val name: String,
  public val description: String? = null,
  public val categoryId: String? = null,
  public val parentId: String? = null,
  public val level: Int = 0,
  public val sortOrder: Int = 0,
  public val displayOrder: Int = 0,
  public val isActive: Boolean = true,
  public val isFeatured: Boolean = false,
  public val status: String? = null,
  public val category: ServiceTypeTemplateCategory? = null,
  public val subcategory: ServiceTypeTemplateCategory? = null
) {
    /**
     * The constructor ServiceTypeTemplateSerializer calls: bit i of the seen masks marks element i as read. A
     * missing required element throws MissingFieldException; a missing optional one keeps its
     * default.
     */
    internal constructor(bitMask0: Int, id: String?, code: String?, name: String?, description: String?, categoryId: String?, parentId: String?, level: Int?, sortOrder: Int?, displayOrder: Int?, isActive: Boolean?, isFeatured: Boolean?, status: String?, category: ServiceTypeTemplateCategory?, subcategory: ServiceTypeTemplateCategory?) : this(
        checkSeen(intArrayOf(bitMask0), intArrayOf(5), ServiceTypeTemplate.serializer().descriptor, id) as String,
        if (bitMask0 and (1 shl 1) != 0) code else null,
        name as String,
        if (bitMask0 and (1 shl 3) != 0) description else null,
        if (bitMask0 and (1 shl 4) != 0) categoryId else null,
        if (bitMask0 and (1 shl 5) != 0) parentId else null,
        if (bitMask0 and (1 shl 6) != 0) level as Int else 0,
        if (bitMask0 and (1 shl 7) != 0) sortOrder as Int else 0,
        if (bitMask0 and (1 shl 8) != 0) displayOrder as Int else 0,
        if (bitMask0 and (1 shl 9) != 0) isActive as Boolean else true,
        if (bitMask0 and (1 shl 10) != 0) isFeatured as Boolean else false,
        if (bitMask0 and (1 shl 11) != 0) status else null,
        if (bitMask0 and (1 shl 12) != 0) category else null,
        if (bitMask0 and (1 shl 13) != 0) subcategory else null,
    )
}
