package app.loader

import app.api.CustomerApiClient
import app.api.CustomerDto
import app.api.JournalApi
import app.api.ServiceTypeApi
import app.auth4.CacheRead
import app.auth4.SessionManager
import app.cache2.ProductCategoryRepository
import app.data.fetchPageWhere
import app.model.Journal
import app.model.ProductCategory
import app.model.ServiceType
import app.pagination.PaginatedApiResponse
import app.result.Result2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/*
 * The list reads DataLoader's kinds call by their own names: each is one page of the collection
 * for the signed-in provider, narrowed by the screen's filter and search (null: none).
 */

private fun listFilters(providerId: String?, search: String?, vararg more: Pair<String, String?>): Map<String, String> =
    (listOf("provider_id" to providerId, "search" to search) + more)
        .mapNotNull { (k, v) -> v?.let { k to it } }.toMap()

/** One page of product categories in their sort order, optionally only active or inactive ones. */
suspend fun ProductCategoryRepository.requestCategoryPage(
    page: Int,
    pageSize: Int,
    providerId: String?,
    active: Boolean?,
    search: String?,
): Result2<PaginatedApiResponse<ProductCategory>> =
    api.fetchPageWhere(listFilters(providerId, search, "is_active" to active?.toString()), page, pageSize, "sort_order", true)

/** The first category page as the refresh reads it (kind 1), with the continuation slot left null. */
class CategoryListFetch(
    private val repository: ProductCategoryRepository,
    private val providerId: String?,
    private val active: Boolean?,
    private val search: String?,
    completion: Continuation<*>?,
) : suspend () -> Result2<PaginatedApiResponse<ProductCategory>> {
    override suspend fun invoke() = repository.requestCategoryPage(1, 50, providerId, active, search)
}

/** One page of general-journal entries: `GET /api/v1/journals`. */
suspend fun JournalApi.fetchJournals(
    page: Int,
    limit: Int,
    sortBy: String,
    descending: Boolean,
    providerId: String?,
    search: String?,
): Result2<PaginatedApiResponse<Journal>> =
    fetchPageWhere(listFilters(providerId, search), page, limit, sortBy, !descending)

/** One page of the provider's customers. */
suspend fun CustomerApiClient.fetchCustomers(page: Int, limit: Int, providerId: String?, search: String?): Result2<PaginatedApiResponse<CustomerDto>> =
    fetchCustomerPage(page, limit, providerId = providerId, search = search)

/** The first customer page, read from the network (the client keeps no stored copy). */
fun CustomerApiClient.observeCustomers(limit: Int, providerId: String?, search: String?): Flow<CacheRead<PaginatedApiResponse<CustomerDto>>> = flow {
    emit(CacheRead(fetchCustomers(1, limit, providerId, search), revalidating = false))
}

/** The outlet the session works in, which the add-on list is narrowed to. */
fun SessionManager.branchId(): String? = getActiveOutletId()

/** The first service-type page, read from the network (the client keeps no stored copy). */
fun ServiceTypeApi.observe(limit: Int): Flow<CacheRead<PaginatedApiResponse<ServiceType>>> = flow {
    emit(CacheRead(fetch(1, limit), revalidating = false))
}

/** One page of service types, newest first. */
suspend fun ServiceTypeApi.fetch(page: Int, limit: Int): Result2<PaginatedApiResponse<ServiceType>> =
    getServiceTypes(page, limit, "created_at", true)
