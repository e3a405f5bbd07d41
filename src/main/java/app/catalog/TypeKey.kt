/*
 * Holds an id, a name and a display order, compared by value.
 */
package app.catalog

data class TypeKey(
    val id: String,
    val name: String,
    val displayOrder: Int
)
