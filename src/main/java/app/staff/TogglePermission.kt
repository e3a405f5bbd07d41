/*
 * Carries one permission id as a ProductStateBase subtype, by value.
 */
package app.staff

data class TogglePermission(
    val permissionId: String,
) : ProductStateBase()
