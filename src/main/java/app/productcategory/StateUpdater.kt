package app.productcategory

import app.promo.state.PromoManagementState

/**
 * List-load flags of the product category (6-9) and promo (26-29) lists, picked by [kind]: a
 * refresh clears the error, a page load sets isLoading, a failed page load and a failed refresh
 * end loading with the list's error text; 14 and 15 are the product and category lists' row keys
 * (the product's and the category's id). Kinds 24 and 25 start and end a promo's detail load.
 */
class StateUpdater(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        6 -> (state as ProductCategoryState).copy(error = null)
        7 -> (state as ProductCategoryState).copy(isLoading = true, error = null)
        8 -> (state as ProductCategoryState).copy(isLoading = false, error = "Gagal memuat kategori produk")
        9 -> (state as ProductCategoryState).copy(isLoading = false, isRevalidating = false, error = "Gagal memuat kategori produk")
        14 -> (state as app.model.Product).id
        15 -> (state as app.model.ProductCategory).id
        24 -> (state as PromoManagementState).copy(isDetailLoading = true)
        25 -> (state as PromoManagementState).copy(isDetailLoading = false)
        26 -> (state as PromoManagementState).copy(error = null)
        27 -> (state as PromoManagementState).copy(isLoading = true, error = null)
        28 -> (state as PromoManagementState).copy(isLoading = false, error = "Gagal memuat promo")
        else -> (state as PromoManagementState).copy(isLoading = false, isRevalidating = false, error = "Gagal memuat promo")
    }
}
