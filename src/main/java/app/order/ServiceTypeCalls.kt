package app.order

import app.api.ServiceTypeApi
import app.api.ServiceTypeClient
import app.auth4.CategoryRepository
import app.auth4.SessionManager
import app.laundry.PriceUnit
import app.laundry.ProviderStatus
import app.model.ServiceCategory
import app.model.ServiceType
import app.pagination.BackendPaginatedResponse
import app.pagination.PaginatedApiResponse
import app.result.Failure
import app.result.Success
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import kotlinx.serialization.json.JsonObject

// The service-type calls of ServiceTypeViewModel under the names it uses. They throw on failure;
// the view model catches.

/** The session's business: the provider it works for. */
fun SessionManager.businessId(): String? = getProviderId()

/** One page of the business's service types matching the search text, status and category (null: any). */
suspend fun ServiceTypeApi.getServiceTypes(
    businessId: String?,
    searchQuery: String,
    statuses: String?,
    categoryId: String?,
    page: Int,
): PaginatedApiResponse<ServiceType> =
    httpClient.get("$baseUrl/api/v1/service_types") {
        parameter("page", page)
        parameter("limit", 20)
        parameter("sort", "created_at:desc")
        businessId?.let { parameter("provider_id", it) }
        searchQuery.takeIf { it.isNotBlank() }?.let { parameter("search", it) }
        statuses?.let { parameter("status", it) }
        categoryId?.let { parameter("category_id", it) }
    }.body<BackendPaginatedResponse<ServiceType>>().toPageResult()

/** POST /api/v1/service_types for the business. */
suspend fun ServiceTypeApi.createServiceType(businessId: String?, data: JsonObject) {
    (ServiceTypeClient.createServiceType(this, data) as? Failure)?.let { throw it.error }
}

/** The business's service categories (first page of the cached repository). */
suspend fun CategoryRepository.getCategories(businessId: String?): List<ServiceCategory> =
    when (val result = loadCategories(1)) {
        is Success -> result.value.data.filter { businessId == null || it.providerId == businessId }
        is Failure -> emptyList()
    }

/** The pricing model's wire name ("per_kg", ...), as the service-type filter compares it. */
val PriceUnit.name: String get() = toString()

/** The status's label ("Active", ...), as the service-type filter compares it with the status filter ([SetStatuses]). */
val ProviderStatus.name: String get() = code
