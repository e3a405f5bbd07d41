package viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * Searches items page by page through [searchPage] (query, 1-based page, page size): a page shorter
 * than [pageSize] is the last one.
 */
class ItemSearchViewModel(
    private val searchPage: suspend (String, Int, Int) -> List<Any?>,
    private val pageSize: Int = 20,
) : ViewModel() {
    private val mutableState = MutableStateFlow(ItemSearchState())
    val state: StateFlow<ItemSearchState> get() = mutableState
    private var loadJob: Job? = null

    fun search(query: String) {
        mutableState.value = ItemSearchState(query = query)
        load(1)
    }

    fun retry() = load(if (mutableState.value.page == 0) 1 else mutableState.value.page + 1)

    fun loadMore() {
        val current = mutableState.value
        if (current.hasMore && !current.isLoading && !current.isLoadingMore) load(current.page + 1)
    }

    private fun load(page: Int) {
        val first = page == 1
        mutableState.update { it.copy(isLoading = first, isLoadingMore = !first, errorMessage = null) }
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            try {
                val found = searchPage(mutableState.value.query, page, pageSize)
                ensureActive()
                mutableState.update {
                    it.copy(isLoading = false, isLoadingMore = false, page = page, hasMore = found.size >= pageSize,
                        items = if (first) found else it.items + found)
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                mutableState.update { it.copy(isLoading = false, isLoadingMore = false, errorMessage = e.message) }
            }
        }
    }
}
