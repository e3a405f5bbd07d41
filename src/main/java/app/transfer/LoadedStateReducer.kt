/*
 * Applies a loaded page of transfers to state as a transform: it clears isLoading, takes
 * isRevalidating from the cache read, and copies the page's data, page number, hasNext and total.
 */
package app.transfer

import app.auth4.CacheRead
import app.model.StockTransfer
import app.pagination.PaginatedApiResponse
import app.result.Success

internal class LoadedStateReducer(
    private val source: CacheRead<*>,
    private val result: app.result.Result<PaginatedApiResponse<StockTransfer>>,
    private val variant: Int,
) : (TransferState) -> TransferState {
    /**
     * The result must be a Success, since a Failure makes the cast throw.
     */
    override fun invoke(s: TransferState): TransferState =
        s.copy(
            isLoading = false,
            isRevalidating = source.revalidating,
            transfers = (result as Success).value.data,
            currentPage = result.value.page,
            hasNext = result.value.hasNext,
            total = result.value.total
        )
}
