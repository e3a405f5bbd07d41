package address

import app.model.ServiceCategory
import app.order.ServiceCategoryState
import app.pagination.PaginatedApiResponse

/**
 * A loaded list goes into the state with the paging of [page], by [kind]: 4 the service
 * categories (the list may be a filtered part of the page).
 */
class LoadedListReducer(
    private val items: List<*>,
    private val page: PaginatedApiResponse<*>,
    private val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?): Any? = when (kind) {
        4 -> (state as ServiceCategoryState).copy(
            isLoading = false,
            error = null,
            categories = items as List<ServiceCategory>,
            currentPage = page.page,
            totalPages = page.totalPages,
            hasNext = page.hasNext,
        )
        else -> throw IllegalArgumentException("LoadedListReducer kind $kind has no body in this build")
    }
}
