package app.category

import app.model.ProviderServiceTemplateCategory

/** One category of a category tree: its id and name, its depth below the roots, and its children. */
data class CategoryTreeNode(val id: String, val name: String, val depth: Int, val children: List<CategoryTreeNode>)

/**
 * The categories as a tree, in list order: the roots are those whose parent is blank or not in the
 * list, each followed by its children. Categories without an id are left out.
 */
fun buildCategoryTree(categories: List<ProviderServiceTemplateCategory>): List<CategoryTreeNode> {
    val withIds = categories.filter { it.id != null }
    val ids = withIds.mapTo(HashSet()) { it.id }
    val byParent = withIds.groupBy { c -> c.parentId?.takeIf { it.isNotBlank() && it in ids } }
    fun level(parent: String?, depth: Int, seen: Set<String>): List<CategoryTreeNode> =
        byParent[parent].orEmpty().filter { it.id !in seen }.map { c ->
            CategoryTreeNode(c.id!!, c.name.orEmpty(), depth, level(c.id, depth + 1, seen + c.id!!))
        }
    return level(null, 0, emptySet())
}

/** The name of the category with [id], or "-" when the list holds none. */
fun findCategoryName(id: String, categories: List<ProviderServiceTemplateCategory>): String =
    categories.firstOrNull { it.id == id }?.name ?: "-"
