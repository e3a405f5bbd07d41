package repository

import app.cache2.ProductCategoryRepository
import app.cache2.ResourceLoadLambda
import app.model.ProductCategory
import app.pagination.PaginatedApiResponse
import app.result.Result2
import kotlin.coroutines.Continuation

/**
 * The product-category list load the screen loader hands to
 * [ProductCategoryRepository.cachedCategoryList]: page 1 of 50 for the provider, active filter and
 * search it was built with, through the repository's cache.
 */
class CategoryListFetch(
    private val repository: ProductCategoryRepository,
    private val providerId: String?,
    private val activeFilter: Boolean?,
    private val search: String?,
) : suspend () -> Result2<PaginatedApiResponse<ProductCategory>> {
    /** The form the screen loader builds, with the continuation slot left null. */
    constructor(repository: ProductCategoryRepository, providerId: String?, activeFilter: Boolean?, search: String?, completion: Continuation<*>?) :
        this(repository, providerId, activeFilter, search)

    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(): Result2<PaginatedApiResponse<ProductCategory>> =
        ResourceLoadLambda().loadFromRepository(repository, providerId, activeFilter, search) as Result2<PaginatedApiResponse<ProductCategory>>
}
