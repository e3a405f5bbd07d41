package viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** A history list: [load] fetches its entries; the first load shows a spinner, later ones refresh in place. */
class HistoryViewModel(private val load: suspend () -> List<Any?>) : ViewModel() {
    private val mutableState = MutableStateFlow(HistoryState())
    private val mutableItems = MutableStateFlow<List<Any?>>(emptyList())
    val state: StateFlow<HistoryState> get() = mutableState
    val items: StateFlow<List<Any?>> get() = mutableItems

    fun refresh() {
        val first = mutableItems.value.isEmpty()
        mutableState.update { it.copy(isLoading = true, isRefreshing = !first, errorMessage = null) }
        viewModelScope.launch {
            try {
                mutableItems.value = load()
                mutableState.update { it.copy(isLoading = false, isRefreshing = false) }
            } catch (e: Exception) {
                mutableState.update { it.copy(isLoading = false, isRefreshing = false, errorMessage = e.message) }
            }
        }
    }
}
