/*
 * Carries the raw bank account name as an AccessToggleBase subtype.
 */
package app.staff

data class UpdateBankAccountName(
    val value: String,
) : AccessToggleBase()
