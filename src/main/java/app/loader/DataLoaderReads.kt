package app.loader

import app.api.CustomerApiClient
import app.api.CustomerDto
import app.api.ServiceTypeApi
import app.auth4.CacheRead
import app.auth4.SessionManager
import app.model.ServiceType
import app.pagination.PaginatedApiResponse
import app.result.Result2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/*
 * The list reads DataLoader's kinds call by their own names: each is one page of the collection
 * for the signed-in provider, narrowed by the screen's filter and search (null: none).
 */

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
