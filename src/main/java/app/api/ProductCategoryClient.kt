/*
 * Talks to the product categories endpoint over a shared Ktor HttpClient, giving the base CRUD
 * client its resource URL and the body decoders it needs. List responses decode as a paginated
 * envelope, and single responses decode as a one-item envelope whose data is unwrapped. The three
 * public calls turn a Success or Failure result into either the category or a thrown error, so
 * callers use try/catch instead of branching on the result.
 */
package app.api

import app.http.BaseCrudApiClient
import app.model.ProductCategory
import app.pagination.BackendPaginatedResponse
import app.pagination.BackendSingleResponse
import app.result.Failure
import app.result.Success
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

class ProductCategoryClient(
    httpClient: HttpClient,
    baseUrl: String
) : BaseCrudApiClient<ProductCategory>(httpClient, baseUrl) {

    private val productCategoriesUrl = baseUrl + "/api/v1/product_categories"

    override fun getResourcePath(): String = productCategoriesUrl

    override suspend fun parseResponse(response: HttpResponse): BackendPaginatedResponse<ProductCategory> {
        return response.body<BackendPaginatedResponse<ProductCategory>>()
    }

    override suspend fun parseError(response: HttpResponse): ProductCategory {
         // Decodes the body as a single-item envelope and returns only its data field.
         return response.body<BackendSingleResponse<ProductCategory>>().data
    }

    /** Creates a category; a failed call throws its error, which the screen shows. */
    suspend fun createCategory(request: CreateProductCategoryRequest): ProductCategory =
        when (val result = ProductCategoryApi.createProductCategory(this, request)) {
            is Success -> result.value
            is Failure -> throw result.error
        }

    /** Updates category [id]; a failed call throws its error. */
    suspend fun updateCategory(id: String, request: UpdateProductCategoryRequest): ProductCategory =
        when (val result = ProductCategoryApi.updateProductCategory(this, id, request)) {
            is Success -> result.value
            is Failure -> throw result.error
        }

    /** One category by id; a failed call throws its error. */
    suspend fun getCategory(id: String): ProductCategory =
        when (val result = fetchByKey(id)) {
            is Success -> result.value
            is Failure -> throw result.error
        }
}
