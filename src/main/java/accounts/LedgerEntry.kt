package accounts

/**
 * Balance is carried as given, not recomputed from debit and credit.
 */
data class LedgerEntry(val date: String, val journalNumber: String, val journalId: String, val description: String, val debit: Double, val credit: Double, val balance: Double)
