/*
 * Holds a role's id, name, label and whether it is selected.
 */
package app.staff

data class RoleSelection(
    val id: String,
    val name: String,
    val label: String,
    val isSelected: Boolean,
)
