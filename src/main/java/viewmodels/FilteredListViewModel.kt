package viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.order.FilterOption
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** A list whose items [load] fetches for the chosen filter; a new filter loads again. */
class FilteredListViewModel(private val load: suspend (FilterOption) -> List<Any?>) : ViewModel() {
    private val mutableState = MutableStateFlow(FilteredListState())
    val state: StateFlow<FilteredListState> get() = mutableState
    private var loadJob: Job? = null

    fun setFilter(filter: FilterOption) {
        mutableState.update { it.copy(filter = filter) }
        retry()
    }

    fun retry() {
        mutableState.update { it.copy(isLoading = true, errorMessage = null) }
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            try {
                val items = load(mutableState.value.filter)
                ensureActive()
                mutableState.update { it.copy(isLoading = false, items = items) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                mutableState.update { it.copy(isLoading = false, errorMessage = e.message) }
            }
        }
    }
}
