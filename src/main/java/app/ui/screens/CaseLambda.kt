package app.ui.screens

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer

import app.api.CustomerDto
import app.auth4.CacheRead
import app.customer.CustomerCrmState
import app.pagination.PaginatedApiResponse

/**
 * State reducer of the customer list's cache read (ResultCollector, facilityId 25): the filtered
 * page becomes the list, and paging follows the response the page came from. The order sheet's
 * save action (OrderSheetContent, facilityId 0) keeps the text its tab content saves as the title.
 */
@Suppress("UNCHECKED_CAST")
class CaseLambda(private val first: Any?, private val second: Any?, private val third: Any?, private val facilityId: Int) : (Any?) -> Any?,
    (Any?, Any?) -> Any? {
    /** With two arguments, a screen's snackbar host slot over [hostState] (facilityId 9: the category form's). */
    constructor(hostState: SnackbarHostState, facilityId: Int) : this(hostState, null, null, facilityId)

    /** The snackbar host slot, run with the caller's composer: the first commit's RestartableContentLambda over [first]. */
    override fun invoke(composer: Any?, changed: Any?): Any? =
        RestartableContentLambda(first as SnackbarHostState, facilityId).invoke(u0.q_2.wrap(composer as Composer), changed)

    override fun invoke(p1: Any?): Any? {
        if (facilityId == 0) {
            (third as androidx.compose.runtime.MutableState<Any?>).value = p1
            return Unit
        }
        val cacheRead = first as CacheRead<*>
        val customers = second as List<CustomerDto>
        val page = third as PaginatedApiResponse<*>
        val state = p1 as CustomerCrmState
        // isRevalidating follows the cache read, so cached rows can show while fresh ones load.
        return state.copy(
            isLoading = false,
            isRevalidating = cacheRead.revalidating,
            customers = customers,
            currentPage = page.page,
            totalPages = page.totalPages,
            total = page.total,
            hasNext = page.hasNext,
            error = null
        )
    }
}
