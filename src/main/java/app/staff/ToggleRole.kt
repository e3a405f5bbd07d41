/*
 * Carries one role id as a ProductStateBase subtype, by value.
 */
package app.staff

data class ToggleRole(
    val roleId: String,
) : ProductStateBase()
