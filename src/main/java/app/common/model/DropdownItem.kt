package app.common.model

/**
 * Pairs an id with a name, and neither may be null.
 */
data class DropdownItem(
    val id: String,
    val name: String
) {
    /** The id under the name the pickers' selection handlers read. */
    val itemId: String get() = id
}
