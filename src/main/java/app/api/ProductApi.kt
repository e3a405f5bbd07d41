/*
 * Binds BaseCrudApiClient to Product by giving it the products resource URL and telling it how to
 * decode response bodies.
 */
package app.api

import app.http.BaseCrudApiClient
import app.model.Product
import app.pagination.BackendPaginatedResponse
import app.pagination.BackendSingleResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

/**
 * API client for Product CRUD operations.
 * Specialized subclass of BaseCrudApiClient for Product entity.
 */
class ProductApi(
    httpClient: HttpClient,
    baseUrl: String
) : BaseCrudApiClient<Product>(httpClient, baseUrl) {

    override fun getResourcePath(): String = "$baseUrl/api/v1/products"

    override suspend fun parseResponse(response: HttpResponse): BackendPaginatedResponse<Product> {
        // The decoded type is inferred from the declared return type, a paginated envelope of
        // Product.
        return response.body()
    }

    override suspend fun parseError(response: HttpResponse): Product {
        // Decodes the body as a single-item envelope and returns its data as a Product.
        val backendResponse = response.body<BackendSingleResponse<Product>>()
        return backendResponse.data
    }

}
