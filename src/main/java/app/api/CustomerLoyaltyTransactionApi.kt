/*
 * Points the shared CRUD client base at the customer loyalty transaction resource and supplies two
 * decoders: one reads a response body as a paginated wrapper of transactions, the other reads it
 * as a single-item wrapper and returns only its data.
 */
package app.api

import app.http.BaseCrudApiClient
import app.model.CustomerLoyaltyTransaction
import app.pagination.BackendPaginatedResponse
import app.pagination.BackendSingleResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

/**
 * API client for Customer Loyalty Transaction operations
 */
class CustomerLoyaltyTransactionApi(
    httpClient: HttpClient,
    baseUrl: String
) : BaseCrudApiClient<CustomerLoyaltyTransaction>(httpClient, baseUrl) {

    /**
     * Built once at construction by appending the fixed versioned path to baseUrl.
     */
    private val endpointPath = "$baseUrl/api/v1/customer_loyalty_transactions"

    override fun getResourcePath(): String = endpointPath

    override suspend fun parseResponse(response: HttpResponse): BackendPaginatedResponse<CustomerLoyaltyTransaction> {
        return response.body<BackendPaginatedResponse<CustomerLoyaltyTransaction>>()
    }

    override suspend fun parseError(response: HttpResponse): CustomerLoyaltyTransaction {
        return response.body<BackendSingleResponse<CustomerLoyaltyTransaction>>().data
    }

}
