/*
 * Holds a summary row for one journal entry, with its debit and credit totals.
 */
package accounts

data class JournalItem(
    val id: String,
    val number: String,
    val description: String,
    val date: String,
    val type: String,
    val status: String,
    val totalDebit: Double,
    val totalCredit: Double,
    val source: String
)
