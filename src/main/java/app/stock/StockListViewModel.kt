package app.stock

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.StockApiClient
import app.api.fetchStocks
import app.model.Stock
import app.result.Failure
import app.result.Success
import kotlinx.coroutines.launch

/** The stock search list: the loaded stocks, a page of 50 at a time. */
data class StockListState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val items: List<Stock> = emptyList(),
    val currentPage: Int = 0,
    val hasNext: Boolean = true,
) {
    /** The stocks that have something on hand; empty stock records are not listed. */
    fun filteredItems(): List<Stock> = items.filter { it.quantityOnHand > 0 }
}

/** Loads [providerId]'s stocks: the first page on creation, [loadMore] the next one. */
class StockListViewModel(private val stockApi: StockApiClient, private val providerId: String?) : ViewModel() {
    val state: MutableState<StockListState> = mutableStateOf(StockListState())

    init {
        loadMore()
    }

    /** Loads the page after the last one loaded; does nothing while loading or past the last page. */
    fun loadMore() {
        val current = state.value
        if (current.isLoading || !current.hasNext) return
        state.value = current.copy(isLoading = true, error = null)
        viewModelScope.launch {
            when (val result = stockApi.fetchStocks(current.currentPage + 1, 50, "created_at", true, providerId)) {
                is Success -> state.value = state.value.copy(
                    isLoading = false, items = state.value.items + result.value.data,
                    currentPage = result.value.page, hasNext = result.value.hasNext,
                )
                is Failure -> state.value = state.value.copy(isLoading = false, error = result.error.message)
            }
        }
    }
}
