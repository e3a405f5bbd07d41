/*
 * Holds one debit or credit line of a journal entry.
 */
package accounts

data class JournalLineItem(
    val lineNumber: Int,
    val accountNumber: String,
    val accountName: String,
    val debitAmount: Double,
    val creditAmount: Double,
    val description: String
)
