package app.finance.state

/**
 * Loading flag of a finance list, picked by [kind]: 25 and 26 the journal list, 27 and 28 the
 * account's ledger (the first of each pair: a page load starts, the second: it failed).
 */
class JournalListUpdate(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        25 -> (state as JournalListState).copy(isLoading = true, error = null)
        26 -> (state as JournalListState).copy(isLoading = false, error = "Gagal memuat jurnal")
        27 -> (state as LedgerState).copy(isLoading = true, error = null)
        else -> (state as LedgerState).copy(isLoading = false, error = "Gagal memuat buku besar")
    }
}
