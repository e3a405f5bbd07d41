/*
 * Carries the raw transport allowance text as an AccessToggleBase subtype.
 */
package app.staff

data class UpdateAllowanceTransport(
    val value: String,
) : AccessToggleBase()
