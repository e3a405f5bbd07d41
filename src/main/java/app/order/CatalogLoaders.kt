package app.order

import app.api.ServiceCategoryClient
import app.api.createServiceCategory
import app.mvi.BaseViewModel
import app.mvi.UiState
import app.pagination.PageResult
import app.result.Failure
import app.result.Result
import app.result.Success
import kotlinx.coroutines.Job
import kotlinx.serialization.json.JsonObject

// The shared load and save helpers of the catalog view models (CategoryViewModel), and the
// category client's calls under the names they use.

/**
 * Loads one page through [loadMore] and folds it into the state with the given setters: the
 * loading flag (or the loading-more flag past the first page) while it runs, then the list, page
 * and next-page flag, or the error message. A load already running is not started twice.
 */
fun <S : UiState, T> BaseViewModel<S, *, *>.loadPage(
    page: () -> Int,
    listOf: (S) -> List<T>,
    hasNext: (S) -> Boolean,
    isLoading: (S) -> Boolean,
    isLoadingMore: (S) -> Boolean,
    setCollection: (S, List<T>) -> S,
    setPage: (S, Int) -> S,
    setHasNext: (S, Boolean) -> S,
    setLoading: (S, Boolean) -> S,
    setLoadingMore: (S, Boolean) -> S,
    setError: (S, String?) -> S,
    loadMore: suspend () -> Result<PageResult<T>>,
    errorMessage: String,
): Job = launch {
    if (isLoading(currentState) || isLoadingMore(currentState)) return@launch
    val more = page() > 1 && listOf(currentState).isNotEmpty()
    setState { setError(if (more) setLoadingMore(this, true) else setLoading(this, true), null) }
    when (val result = loadMore()) {
        is Success -> setState {
            setLoadingMore(setLoading(setHasNext(setPage(setCollection(this, result.value.data), result.value.page), result.value.hasNext), false), false)
        }
        is Failure -> setState { setError(setLoadingMore(setLoading(this, false), false), result.error.message ?: errorMessage) }
    }
}

/**
 * Runs a create or update call: [loading] first, then [success] when the call succeeds, else the
 * state gets [error] with the failure's message (or [errorMessage]).
 */
fun <S : UiState> BaseViewModel<S, *, *>.launchCrud(
    loading: () -> Unit,
    success: () -> Unit,
    error: (S, String) -> S,
    errorMessage: String,
    call: suspend () -> Any,
): Job = launch {
    loading()
    val message = try {
        (call() as? Failure)?.let { it.error.message ?: errorMessage }
    } catch (e: Exception) {
        e.message ?: errorMessage
    }
    if (message == null) success() else setState { error(this, message) }
}

/** POST /api/v1/service_categories. */
suspend fun ServiceCategoryClient.create(data: JsonObject): Any = createServiceCategory(this, data)

/** The value of a successful result; a failure's error is thrown. */
fun <T> Result<T>.getOrThrow(): T = when (this) {
    is Success -> value
    is Failure -> throw error
}

/**
 * Runs a load with the add-on state's loading flag set by [setLoading] (true while it runs); a
 * thrown error clears the flag and becomes the state's error message.
 */
fun BaseViewModel<ProviderServiceAddonState, *, *>.launchWithLoading(
    setLoading: ProviderServiceAddonState.(Boolean) -> ProviderServiceAddonState,
    block: suspend () -> Unit,
): Job = launch {
    setState { setLoading(true) }
    try {
        block()
    } catch (e: Exception) {
        setState { setLoading(false).copy(error = e.message ?: "Gagal memuat add-on") }
    }
}

/**
 * Runs a save with isSaving set while it runs; on success [onSuccess] follows, else the error
 * message goes to the state. [successMessage] names the finished save; the add-on state holds no
 * field that shows it.
 */
fun BaseViewModel<ProviderServiceAddonState, *, *>.launchWithAction(
    successMessage: String,
    onSuccess: () -> Unit,
    block: suspend () -> Unit,
): Job = launch {
    setState { copy(isSaving = true, error = null) }
    try {
        block()
        setState { copy(isSaving = false) }
        onSuccess()
    } catch (e: Exception) {
        setState { copy(isSaving = false, error = e.message ?: "Gagal menyimpan add-on") }
    }
}
