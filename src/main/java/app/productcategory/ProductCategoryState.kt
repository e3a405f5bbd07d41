/*
 * Holds everything the product category screen renders: the loaded list with its paging and filter
 * inputs, load and save flags, the current error text and the category opened for detail. The view
 * model replaces it only through copy.
 */
package app.productcategory

import app.model.ProductCategory
import app.mvi.UiState

/**
 * currentPage is the last page already merged into categories. activeFilter null sends no status
 * filter, while true or false narrows by status.
 */
data class ProductCategoryState(
    val isLoading        : Boolean                 = false,
    val isRevalidating   : Boolean                 = false,
    val error            : String?                 = null,
    val categories       : List<ProductCategory>   = emptyList(),
    val searchQuery      : String                  = "",
    val activeFilter     : Boolean?                = null,
    val currentPage      : Int                     = 1,
    val pageSize         : Int                     = 50,
    val hasNext          : Boolean                 = false,
    val total            : Int                     = 0,
    val selectedCategory : ProductCategory?        = null,
    val isDetailLoading  : Boolean                 = false,
    val isSaving         : Boolean                 = false,
) : UiState
