/*
 * Carries the raw meal allowance text as an AccessToggleBase subtype.
 */
package app.staff

data class UpdateAllowanceMeal(
    val value: String,
) : AccessToggleBase()
