package app.catalog

/**
 * Identity of a category node: its id, name and sort order.
 */
data class CatKey(
    val id: String,
    val name: String,
    val sortOrder: Int,
)
