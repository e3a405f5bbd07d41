/*
 * Fetches one page for a query and, on success, forwards its data and may store a derived value.
 * Every step is supplied by the caller as a function, so this class only fixes the order: raise
 * the start flag, fetch, report the page, save on a cache miss, then clear the flag. A null query
 * returns before any callback runs.
 */
package app.outlet

import app.pagination.PaginatedApiResponse
import app.result.Result2
import app.result.Success
import kotlinx.coroutines.CoroutineScope

internal class FetchPipelineLambda(
    private val query: String?,
    private val onStart: (Boolean) -> kotlin.Unit,
    private val onFinish: () -> kotlin.Unit,
    private val fetch: suspend (String) -> Result2<*>,
    private val onSuccess: (List<*>) -> kotlin.Unit,
    private val findCached: () -> kotlin.Any?,
    private val repository: AddressDisplay?,
    private val loadLocal: (List<*>) -> kotlin.Any?,
    private val loadRemote: (List<*>) -> kotlin.Any?,
    private val onSave: (kotlin.Any?) -> kotlin.Unit,
    private val transform: (kotlin.Any) -> kotlin.Any?,
) : suspend (CoroutineScope) -> kotlin.Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(scope: CoroutineScope) {
        val query = query ?: return
        onStart(true)
        onFinish()
        val result = fetch(query)
        if (result is Success<*>) {
            val page = (result.value as PaginatedApiResponse<List<*>>)
            onSuccess(page.data)
            // Saves only when nothing is cached and a repository exists; a non-null local result
            // wins over the remote one.
            if (findCached() == null && repository != null) {
                val entities = loadLocal(page.data) ?: loadRemote(page.data)
                if (entities != null) onSave(transform(entities))
            }
        }
        onStart(false)
        return
    }
}
