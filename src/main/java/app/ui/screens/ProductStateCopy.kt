/*
 * Builds a new ProductState from an existing one and a full set of candidate values, choosing
 * field by field through the bit mask, so a caller can change a few fields and set bits for the
 * rest. When the bit of products, searchQuery or categories is clear, the passed value must not be
 * null, or the call throws.
 */
package app.ui.screens

import app.laundry.ProductType as InventoryType
import app.loader.ProductState
import app.model.Product
import app.model.ProductCategory

/**
 * ProductState's copy as the merged lambdas call it: a set bit of [mask] (bit n for the state's
 * n-th field) keeps the state's own value; selectedStatusFilter (6) and pageSize (8) are always kept.
 */
fun ProductState.Companion.copyWith(
    state: ProductState, isLoading: Boolean, isRevalidating: Boolean, error: String?, products: List<Product>?,
    searchQuery: String?, selectedTypeFilter: InventoryType?, currentPage: Int, hasNext: Boolean, total: Int,
    selectedProduct: Product?, isDetailLoading: Boolean, isSaving: Boolean, categories: List<ProductCategory>?, mask: Int,
): ProductState {
    // A set bit keeps the state's value; e.g. mask 5 (bits 0 and 2) keeps isLoading and error and
    // takes every other field from the arguments.
    fun keep(bit: Int) = mask and (1 shl bit) != 0
    // Bits 6 and 8 are never tested: copy leaves selectedStatusFilter and pageSize at the state's
    // own values.
    return state.copy(
        isLoading = if (keep(0)) state.isLoading else isLoading,
        isRevalidating = if (keep(1)) state.isRevalidating else isRevalidating,
        error = if (keep(2)) state.error else error,
        products = if (keep(3)) state.products else products!!,
        searchQuery = if (keep(4)) state.searchQuery else searchQuery!!,
        selectedTypeFilter = if (keep(5)) state.selectedTypeFilter else selectedTypeFilter,
        currentPage = if (keep(7)) state.currentPage else currentPage,
        hasNext = if (keep(9)) state.hasNext else hasNext,
        total = if (keep(10)) state.total else total,
        selectedProduct = if (keep(11)) state.selectedProduct else selectedProduct,
        isDetailLoading = if (keep(12)) state.isDetailLoading else isDetailLoading,
        isSaving = if (keep(13)) state.isSaving else isSaving,
        categories = if (keep(14)) state.categories else categories!!,
    )
}
