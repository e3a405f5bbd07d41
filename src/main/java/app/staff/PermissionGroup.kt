/*
 * Groups a named list of PermissionItem values; the list may be empty.
 */
package app.staff

data class PermissionGroup(
    val name: String,
    val permissions: List<PermissionItem>,
)
