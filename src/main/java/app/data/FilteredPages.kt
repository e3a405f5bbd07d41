package app.data

import app.api.AccountClient
import app.http.ApiRequest
import app.http.BaseCrudApiClient
import app.pagination.PaginatedApiResponse
import app.result.Result2
import finance.Account

/**
 * One page of the client's collection narrowed by field [filters]:
 * `GET {path}?{filters}&page=&limit=&sort={orderBy}:asc|desc`.
 */
suspend fun <T> BaseCrudApiClient<T>.fetchPageWhere(
    filters: Map<String, String>,
    page: Int,
    perPage: Int,
    orderBy: String,
    ascending: Boolean,
): Result2<PaginatedApiResponse<T>> {
    val query = filters + mapOf(
        "page" to page.toString(),
        "limit" to perPage.toString(),
        "sort" to "$orderBy${if (ascending) ":asc" else ":desc"}",
    )
    return httpClient.send(ApiRequest.Get(getResourcePath(), query, 30_000L, generateRequestId())) { parseResponse(it).toPageResult() }
}

/** One page of the accounts with the given [status], newest first. */
suspend fun fetchAccounts(api: AccountClient, page: Int, perPage: Int, status: String): Result2<PaginatedApiResponse<Account>> =
    api.fetchPageWhere(mapOf("status" to status), page, perPage, "created_at", false)
