/*
 * Holds a permission's id, name, label and whether it is granted.
 */
package app.staff

data class PermissionItem(
    val id: String,
    val name: String,
    val label: String,
    val isGranted: Boolean,
)
