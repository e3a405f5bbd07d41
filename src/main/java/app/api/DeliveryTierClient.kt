/*
 * Specializes the generic CRUD client for delivery tiers by supplying the endpoint URL built from
 * baseUrl and decoding response bodies into DeliveryTier values. List responses are decoded as a
 * paginated wrapper, and single-item responses through a wrapper whose data field is returned.
 */
package app.api

import app.http.BaseCrudApiClient
import app.model.DeliveryTier
import app.pagination.BackendPaginatedResponse
import app.pagination.BackendSingleResponse
import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpResponse
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf

/**
 * HTTP client for delivery tiers API operations.
 */
class DeliveryTierClient(
    httpClient: HttpClient,
    baseUrl: String
) : BaseCrudApiClient<DeliveryTier>(
    httpClient = httpClient,
    baseUrl = baseUrl
) {
    
    /**
     * Built once at construction by appending the fixed path to baseUrl, with no separator added
     * between them.
     */
    val tiersUrl: String = baseUrl + "/api/v1/delivery_tiers"
    
    /**
     * TypeInfo carries the full generic type from typeOf, so the body converter can decode the
     * element type; the unchecked cast relies on that.
     */
    override suspend fun parseResponse(response: HttpResponse): BackendPaginatedResponse<DeliveryTier> {
        return response.call.bodyNullable(
            TypeInfo(
                BackendPaginatedResponse::class, 
                typeOf<BackendPaginatedResponse<DeliveryTier>>()
            )
        ) as BackendPaginatedResponse<DeliveryTier>
    }
    
    override suspend fun parseError(response: HttpResponse): DeliveryTier {
        // Single-item responses are wrapped; return the inner data
        val wrapper = response.call.bodyNullable(
            TypeInfo(
                BackendSingleResponse::class,
                typeOf<BackendSingleResponse<DeliveryTier>>()
            )
        ) as BackendSingleResponse<DeliveryTier>
        return wrapper.data
    }

    override fun getResourcePath(): String {
        // Full URL of the delivery tiers endpoint
        return tiersUrl
    }
}
