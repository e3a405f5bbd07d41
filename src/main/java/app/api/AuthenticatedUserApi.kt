/*
 * Reads reconciliation items over the authenticated HttpClient. The overrides point the inherited
 * CRUD calls at the items URL and decode their answers. fetchReconciliationItems builds its own
 * filtered, paged and sorted GET and returns every outcome as an ApiResult instead of throwing.
 */
package app.api

import app.http.BaseCrudApiClient
import app.model.ReconciliationItem
import app.pagination.BackendPaginatedResponse
import app.pagination.BackendSingleResponse
import app.result.ApiResult
import app.result.ChainedException
import app.result.Failure
import app.result.NetworkError
import app.result.Success
import app.result.UnexpectedError
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpResponse
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Reconciliation items client (`/api/v1/reconciliation_items`) on the authenticated HttpClient.
 */
class AuthenticatedUserApi(httpClient: HttpClient, baseUrl: String) :
    BaseCrudApiClient<ReconciliationItem>(httpClient, baseUrl) {
    private val itemsUrl = "$baseUrl/api/v1/reconciliation_items"

    override fun getResourcePath() = itemsUrl

    override suspend fun parseResponse(response: HttpResponse): BackendPaginatedResponse<ReconciliationItem> =
        response.body<BackendPaginatedResponse<ReconciliationItem>>()

    override suspend fun parseError(response: HttpResponse): ReconciliationItem =
        response.body<BackendSingleResponse<ReconciliationItem>>().data

    /**
     * One page of a reconciliation's items, sorted by [orderBy].
     */
    suspend fun fetchReconciliationItems(
        reconciliationId: String,
        page: Int,
        perPage: Int,
        orderBy: String,
        ascending: Boolean,
    ): ApiResult<BackendPaginatedResponse<ReconciliationItem>> = try {
        Success(httpClient.get(itemsUrl) {
            parameter("reconciliation_id[eq]", reconciliationId)
            parameter("page", page)
            parameter("limit", perPage)
            // The sort is the field and the direction joined by a colon: orderBy "created_at" with
            // ascending false sends "created_at:desc".
            parameter("sort", "$orderBy${if (ascending) ":asc" else ":desc"}")
        }.body<BackendPaginatedResponse<ReconciliationItem>>())
    } catch (e: IOException) {
        // Connection and read failures become a NetworkError. A ChainedException thrown inside is
        // already the app's error type, so it passes on as it is.
        Failure(NetworkError(e))
    } catch (e: ChainedException) {
        Failure(e)
    } catch (e: CancellationException) {
        // Cancellation is rethrown, not wrapped. It is an Exception, so without this branch ahead
        // of the last one a cancelled coroutine would come back as an UnexpectedError.
        throw e
    } catch (e: Exception) {
        Failure(UnexpectedError(e))
    }
}
