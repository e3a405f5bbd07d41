package app.loader

import app.adjustment.AdjustmentState
import app.auth4.CacheRead
import app.pagination.PaginatedApiResponse
import app.result.Success

/**
 * Writes a list page read through the cache into the state selected by [count] (the transfers' page, 0, is the first
 * commit's app.transfer.LoadedStateReducer;
 * 1 the chart of accounts, 2 the stock takes, 3 a customer's addresses, 4 the invoices, 5 the settlements, these three filtered by the state's status, the first two by its search too): the page replaces the list, loading ends and revalidating follows the read.
 */
class LoadedStateReducer(
    private val cacheRead: CacheRead<*>,
    private val result: Success<*>,
    private val count: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?): Any? {
        val page = result.value as PaginatedApiResponse<*>
        val items = page.data as List<Nothing>
        val revalidating = cacheRead.revalidating
        return when (count) {
            1 -> (state as app.finance.state.AccountListState).copy(isLoading = false, isRevalidating = revalidating, error = null, accounts = items)
            2 -> (state as AdjustmentState).copy(isLoading = false, isRevalidating = revalidating, error = null,
                adjustments = (items as List<app.model.StockAdjustment>).filter { (state.selectedStatusFilter == null || it.status == state.selectedStatusFilter) && state.finds(it) }, currentPage = page.page, hasNext = page.hasNext, total = page.total)
            // A customer's addresses: the page's rows saved for the customer the state shows.
            3 -> (state as app.customer.CustomerAddressState).copy(isLoading = false, isRevalidating = revalidating, error = null,
                addresses = (items as List<app.model.Address>).filter { it.customerId == state.customerId })
            // The invoices keep what the status filter and the search name; the settlements, which have no search, what the status filter names.
            4 -> (state as billing.ui.InvoiceListState).copy(isLoading = false, isRevalidating = revalidating, error = null,
                invoices = (items as List<app.model.Invoice>).filter { (state.selectedStatusFilter == null || it.status.toString() == state.selectedStatusFilter) && it.invoiceNumber.contains(state.searchQuery, true) }, currentPage = page.page, hasNext = page.hasNext, total = page.total)
            5 -> (state as billing.ui.SettlementListState).copy(isLoading = false, isRevalidating = revalidating, error = null,
                settlements = (items as List<app.model.Settlement>).filter { state.selectedStatusFilter == null || it.status.toString() == state.selectedStatusFilter }, currentPage = page.page, hasNext = page.hasNext, total = page.total)
            else -> throw IllegalArgumentException("LoadedStateReducer count $count")
        }
    }
}
