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

    /** The id again, as the option lists compare it with an option's value. */
    val value: String get() = id

    /** The id under the name the selection handlers read it by (the equipment form's type and outlet picks keep it). */
    val label: String get() = id
}
