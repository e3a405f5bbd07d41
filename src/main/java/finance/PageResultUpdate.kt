package finance

import app.finance.state.JournalListState
import app.finance.state.LedgerState
import app.pagination.PaginatedApiResponse
import app.result.Result2
import app.result.Success
import billing.ui.PaymentListState

/**
 * The state change after a list page loaded: a refresh replaces the list and any other load appends
 * the page; page, hasNext and total come from the answer. Kind 0 updates the journal list, kind 1
 * an account's ledger, kind 2 the payment list.
 */
class PageResultUpdate(
    private val refresh: Boolean,
    private val result: Result2<*>,
    private val kind: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?): Any? {
        val page = (result as Success<*>).value as PaginatedApiResponse<*>
        val items = page.data as List<Nothing>
        return when (kind) {
            0 -> (state as JournalListState).let {
                it.copy(isLoading = false, journals = if (refresh) items else it.journals + items, currentPage = page.page, hasNext = page.hasNext, total = page.total, error = null)
            }
            1 -> (state as LedgerState).let {
                it.copy(isLoading = false, ledgerEntries = if (refresh) items else it.ledgerEntries + items, currentPage = page.page, hasNext = page.hasNext, total = page.total, error = null)
            }
            2 -> (state as PaymentListState).let {
                it.copy(isLoading = false, payments = if (refresh) items else it.payments + items, currentPage = page.page, hasNext = page.hasNext, total = page.total, error = null)
            }
            else -> throw IllegalArgumentException("PageResultUpdate kind $kind")
        }
    }
}
