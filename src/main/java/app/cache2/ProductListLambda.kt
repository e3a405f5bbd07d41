/*
 * Wraps a first-page product query as a suspend function object: the constructor captures the
 * filters, and invoke runs them through ProductRepository.loadProductPage.
 */
package app.cache2

import app.pagination.PaginatedApiResponse
import app.result.Result2
import app.model.Product
import kotlin.coroutines.Continuation

class ProductListLambda(
    private val repository: ProductRepository,
    private val searchQuery: String,
    private val selectedCategory: String?,
    private val selectedLocation: String?,
    private val sortOrder: String
) : suspend () -> Result2<PaginatedApiResponse<Product>> {
    /** The form the screen loader builds, with the continuation slot left null. */
    constructor(repository: ProductRepository, searchQuery: String?, selectedCategory: String?, selectedLocation: String?, sortOrder: String?, completion: Continuation<*>?) :
        this(repository, searchQuery.orEmpty(), selectedCategory, selectedLocation, sortOrder.orEmpty())

    /**
     * Each call repeats the same query with page fixed at 1. The secondary constructor turns a
     * null search or sort into an empty string through orEmpty, so a null input and an empty input
     * build the same cache key.
     */
    override suspend operator fun invoke(): Result2<PaginatedApiResponse<Product>> {
        return repository.loadProductPage(
            page = 1,
            searchQuery = searchQuery,
            category = selectedCategory,
            location = selectedLocation,
            sortOrder = sortOrder
        )
    }
}
