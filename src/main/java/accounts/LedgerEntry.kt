package accounts

/**
 * Balance is carried as given, not recomputed from debit and credit. [amount] is the entry's movement,
 * debit less credit unless given; a voided entry ([isVoided]) stays listed but counts in no total.
 */
data class LedgerEntry(val date: String, val journalNumber: String, val journalId: String, val description: String, val debit: Double, val credit: Double, val balance: Double, val isVoided: Boolean = false, val amount: Double = debit - credit)
