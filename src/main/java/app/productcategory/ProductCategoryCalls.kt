package app.productcategory

import app.api.CreateProductCategoryRequest
import app.api.ProductCategoryClient
import app.api.UpdateProductCategoryRequest
import app.cache2.ProductCategoryRepository
import app.model.ProductCategory
import app.pagination.BackendSingleResponse
import app.result.Failure
import app.result.Success
import io.ktor.client.call.body
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess

/*
 * The calls ProductCategoryViewModel makes: each returns its data or throws, and the view model
 * turns a throw into its error message.
 */

/** One page of categories as the list screen shows it. */
class CategoryPage(val items: List<ProductCategory>, val hasNext: Boolean, val total: Int)

/** POST /api/v1/product_categories. */
suspend fun ProductCategoryClient.createCategory(request: CreateProductCategoryRequest): ProductCategory =
    single(httpClient.post(getResourcePath()) { contentType(ContentType.Application.Json); setBody(request) })

/** PATCH /api/v1/product_categories/{id}. */
suspend fun ProductCategoryClient.updateCategory(id: String, request: UpdateProductCategoryRequest): ProductCategory =
    single(httpClient.patch("${getResourcePath()}/$id") { contentType(ContentType.Application.Json); setBody(request) })

/** GET /api/v1/product_categories/{id}. */
suspend fun ProductCategoryClient.getCategory(id: String): ProductCategory = when (val r = fetchByKey(id)) {
    is Success -> r.value
    is Failure -> throw r.error
}

/** A page of the list, filtered by search text and active flag (null: all), from the cache when current. */
suspend fun ProductCategoryRepository.getCategories(page: Int, pageSize: Int, search: String, isActive: Boolean?): CategoryPage =
    when (val r = loadPage(page, pageSize, "sort_order", isActive, search.ifBlank { null })) {
        is Success -> CategoryPage(r.value.data, r.value.hasNext, r.value.total)
        is Failure -> throw r.error
    }

private suspend fun single(response: HttpResponse): ProductCategory {
    if (!response.status.isSuccess()) throw IllegalStateException(response.bodyAsText())
    return response.body<BackendSingleResponse<ProductCategory>>().data
}
