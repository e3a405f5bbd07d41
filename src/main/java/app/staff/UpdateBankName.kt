/*
 * Carries the raw bank name text as an AccessToggleBase subtype.
 */
package app.staff

data class UpdateBankName(
    val value: String,
) : AccessToggleBase()
