package app.common.model

/**
 * Pairs an id with a name, and neither may be null.
 */
data class DropdownItem(
    val id: String,
    val name: String
) {
    /** The id under the name some callers read it by. */
    val itemId: String get() = id
}
