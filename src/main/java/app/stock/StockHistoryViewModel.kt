package app.stock

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.MovementApi
import app.checkout.ui.fetchStockMovements
import app.model.StockMovement
import app.result.Failure
import app.result.Success
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** One stock's (or product's) movement history, newest first, a page of 20 at a time. */
data class StockHistoryState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val movements: List<StockMovement> = emptyList(),
    val currentPage: Int = 0,
    val hasNext: Boolean = true,
)

/** The history list's view model: the first page loads on creation, [loadMore] fetches the next one. */
class StockHistoryViewModel(
    private val movementApi: MovementApi,
    private val productId: String?,
    private val stockId: String?,
) : ViewModel() {
    private val mutableState = MutableStateFlow(StockHistoryState())
    val state: StateFlow<StockHistoryState> get() = mutableState

    init {
        loadMore()
    }

    /** Loads the page after the last one loaded; does nothing while loading or past the last page. */
    fun loadMore() {
        val current = mutableState.value
        if (current.isLoading || !current.hasNext) return
        mutableState.update { it.copy(isLoading = true, error = null) }
        viewModelScope.launch {
            when (val result = fetchStockMovements(movementApi, current.currentPage + 1, 20, "movement_date", true, productId, stockId)) {
                is Success -> mutableState.update {
                    it.copy(isLoading = false, movements = it.movements + result.value.data, currentPage = result.value.page, hasNext = result.value.hasNext)
                }
                is Failure -> mutableState.update { it.copy(isLoading = false, error = result.error.message) }
            }
        }
    }
}
