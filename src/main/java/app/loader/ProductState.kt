/*
 * Holds the product screen's list, paging, filters, selection and in-flight flags as one immutable
 * value, replaced through copy.
 */
package app.loader

import app.laundry.ProductType as InventoryType
import app.model.Product
import app.model.ProductCategory
import app.mvi.UiState

/**
 * Only selectedStatusFilter (null) and pageSize (50) have defaults; every other field must be
 * passed.
 */
data class ProductState(
    val isLoading: Boolean,
    val isRevalidating: Boolean,
    val error: String?,
    val products: List<Product>,
    val searchQuery: String,
    val selectedTypeFilter: InventoryType?,
    val selectedStatusFilter: String? = null,
    val currentPage: Int,
    val pageSize: Int = 50,
    val hasNext: Boolean,
    val total: Int,
    val selectedProduct: Product?,
    val isDetailLoading: Boolean,
    val isSaving: Boolean,
    val categories: List<ProductCategory>
) : UiState {
    companion object
}
