package app.loader

import app.order.AddonViewModel
import app.order.ProviderServiceAddonState
import app.order.ServiceTypeState
import app.order.ServiceTypeViewModel
import app.pagination.PaginatedApiResponse

/**
 * The add-on list's loading flags as a load of [page] starts: a [refresh] shows the full loading
 * state, a further page only the load-more one; the earlier error is cleared.
 */
class AddonLoadingUpdate(
    private val refresh: Boolean,
    private val page: Int,
    private val viewModel: AddonViewModel,
) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = (state as ProviderServiceAddonState).let {
        if (refresh) it.copy(isLoading = true, currentPage = page, error = null)
        else it.copy(isLoadingMore = true, currentPage = page, error = null)
    }
}

/**
 * Service-type list updates, picked by [kind]: 22 a further page (given as [page]) added after
 * the types held, 24 a refresh starting (the earlier error cleared).
 */
class ServiceTypeStateUpdate(
    private val kind: Int,
    private val viewModel: ServiceTypeViewModel? = null,
    private val page: PaginatedApiResponse<*>? = null,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?): Any? = when (kind) {
        22 -> (state as ServiceTypeState).let {
            val p = page!!
            it.copy(isLoading = false, isLoadingMore = false, serviceTypes = it.serviceTypes + (p.data as List<Nothing>), currentPage = p.page, totalPages = p.totalPages, hasNext = p.hasNext, error = null)
        }
        else -> (state as ServiceTypeState).copy(error = null)
    }
}
