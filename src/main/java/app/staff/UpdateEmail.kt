/*
 * Carries email text unvalidated as an AccessToggleBase subtype, compared by value.
 */
package app.staff

data class UpdateEmail(
    val value: String,
) : AccessToggleBase()
