package app.finance.state

import app.api.JournalApi
import app.auth4.SessionManager
import app.data.fetchPageWhere
import app.laundry.DocumentStatus
import app.laundry.JournalType
import app.model.Journal
import app.pagination.PaginatedApiResponse
import app.result.Failure
import app.result.Success

/** What the journal list asks for: search (null: none), status and type filters, and the page. */
data class JournalQueryParams(
    val search: String?,
    val status: DocumentStatus?,
    val type: JournalType?,
    val page: Int,
    val limit: Int,
)

/**
 * The signed-in provider the journal list is read for; null before sign-in. The HTTP client
 * attaches the session's token to each request itself.
 */
val SessionManager.jwtPlaceholder: String? get() = getProviderId()

/** The page's paging fields (page, hasNext, total), as the journal list reads them. */
val <T> PaginatedApiResponse<T>.pagination: PaginatedApiResponse<T> get() = this

/** One page of the provider's journals, newest first: `GET /api/v1/journals`. */
suspend fun JournalApi.getJournals(providerId: String, params: JournalQueryParams): Result<PaginatedApiResponse<Journal>> {
    val filters = listOfNotNull(
        "provider_id" to providerId,
        params.search?.let { "search" to it },
        params.status?.let { "status" to it.toString() },
        params.type?.let { "journal_type" to it.toString() },
    ).toMap()
    return when (val r = fetchPageWhere(filters, params.page, params.limit, "created_at", false)) {
        is Success -> Result.success(r.value)
        is Failure -> Result.failure(r.error)
    }
}
