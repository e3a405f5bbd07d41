/*
 * Holds the bank account number as text, so leading zeros stay.
 */
package app.staff

data class UpdateBankAccountNumber(
    val value: String,
) : AccessToggleBase()
