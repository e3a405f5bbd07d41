package viewmodels

/** The history list's load: the first load, or a pull-to-refresh over entries already shown. */
data class HistoryState(val isLoading: Boolean = false, val isRefreshing: Boolean = false, val errorMessage: String? = null)
