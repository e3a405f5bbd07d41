package app.loader

import app.adjustment.AdjustmentState
import app.pagination.PaginatedApiResponse
import app.result.Success

/**
 * Adds a further page (load more), fetched as [result], to the list state selected by [kind]:
 * 3 the stock takes (those the status filter and the search keep, as on the first page), 18 the invoices, 20 the settlements.
 * The items go after the ones held; paging comes from the response.
 */
class SuccessUpdate(
    private val result: Success<PaginatedApiResponse<*>>,
    private val kind: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?): Any? {
        val page = result.value
        val items = page.data as List<Nothing>
        return when (kind) {
            3 -> (state as AdjustmentState).let { it.copy(isLoading = false, adjustments = it.adjustments + (items as List<app.model.StockAdjustment>).filter { a ->
                (it.selectedStatusFilter == null || a.status == it.selectedStatusFilter) && it.finds(a) }, currentPage = page.page, hasNext = page.hasNext, total = page.total) }
            18 -> (state as billing.ui.InvoiceListState).let { it.copy(isLoading = false, invoices = it.invoices + items, currentPage = page.page, hasNext = page.hasNext, total = page.total) }
            20 -> (state as billing.ui.SettlementListState).let { it.copy(isLoading = false, settlements = it.settlements + items, currentPage = page.page, hasNext = page.hasNext, total = page.total) }
            else -> throw IllegalArgumentException("SuccessUpdate kind $kind")
        }
    }
}
