package app.products

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cache2.ProductRepository
import app.model.Product
import app.result.Failure
import app.result.Success
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The product list: the products loaded so far, the last page loaded, whether another exists, whether one loads. */
data class ProductListState(
    val products: List<Product> = emptyList(),
    val page: Int = 0,
    val hasMore: Boolean = true,
    val isLoading: Boolean = false,
)

/** The product list a page at a time (Delivery branch 2); the first page loads at once. */
class ProductListViewModel(private val repository: ProductRepository) : ViewModel() {
    private val mutableState = MutableStateFlow(ProductListState())
    val state: StateFlow<ProductListState> get() = mutableState

    init {
        loadMore()
    }

    /** Loads the page after the last one, unless one is loading or none is left. */
    fun loadMore() {
        val current = mutableState.value
        if (current.isLoading || !current.hasMore) return
        mutableState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            when (val result = repository.fetchRecentList(current.page + 1, 50)) {
                is Success -> mutableState.update {
                    it.copy(products = it.products + result.value.data, page = result.value.page, hasMore = result.value.hasNext, isLoading = false)
                }
                is Failure -> mutableState.update { it.copy(isLoading = false) }
            }
        }
    }
}
