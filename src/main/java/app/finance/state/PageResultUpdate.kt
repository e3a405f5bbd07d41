package app.finance.state

import app.pagination.PaginatedApiResponse
import app.result.Success
import billing.ui.PaymentListState

/**
 * Writes a fetched page into the list state picked by [kind] (0 the journals, 1 an account's ledger, 2 the payments): a
 * [refresh] replaces the list, any other load appends the page; paging comes from the response.
 */
class PageResultUpdate(
    private val refresh: Boolean,
    private val result: Success<PaginatedApiResponse<*>>,
    private val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?): Any? {
        val page = result.value
        val items = page.data as List<Nothing>
        return when (kind) {
            0 -> (state as JournalListState).let {
                it.copy(isLoading = false, journals = if (refresh) items else it.journals + items, currentPage = page.page, hasNext = page.hasNext, total = page.total)
            }
            1 -> (state as LedgerState).let {
                it.copy(isLoading = false, ledgerEntries = if (refresh) items else it.ledgerEntries + items, currentPage = page.page, hasNext = page.hasNext, total = page.total)
            }
            else -> (state as PaymentListState).let {
                it.copy(isLoading = false, payments = if (refresh) items else it.payments + items, currentPage = page.page, hasNext = page.hasNext, total = page.total)
            }
        }
    }
}
