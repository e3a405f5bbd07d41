/*
 * Pairs an outlet id and name with whether it is selected.
 */
package app.staff

data class OutletSelection(
    val id: String,
    val name: String,
    val isSelected: Boolean,
)
