/*
 * Fetches one page of provider service addons with a GET to the addons endpoint under the base URL
 * and returns it as a Result2. Paging, sort, optional filters and search go in as query
 * parameters. The reply is decoded as a backend paginated response and converted with toPageResult
 * before being wrapped in Success. Exceptions are mapped to Failure values by type, while
 * coroutine cancellation is rethrown.
 */
package app.api

import app.debug.CrashReporter
import app.model.ProviderServiceAddon as Addon
import app.pagination.BackendPaginatedResponse
import app.result.ChainedException
import app.result.Failure
import app.result.NetworkError
import app.result.ParseError
import app.result.Success
import app.result.UnexpectedError
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationException

class ProviderServiceAddonApi(
    val httpClient: HttpClient,
    val baseUrl: String
) {
    /**
     * Built once from baseUrl at construction, so the endpoint path is fixed for each instance.
     */
    private val addonsUrl = "$baseUrl/api/v1/provider_service_addons"

    suspend fun fetchPage(
        page: Int,
        limit: Int,
        sortBy: String,
        sortDesc: Boolean,
        providerId: String?,
        outletId: String?,
        query: String?
    ): app.result.Result2<app.pagination.PaginatedApiResponse<Addon>> {
        return try {
            val response: HttpResponse = httpClient.get(addonsUrl) {
                url {
                    parameters.append("page", page.toString())
                    parameters.append("limit", limit.toString())
                    // Sort is sent as field and direction joined by a colon; sortBy "name" with
                    // sortDesc true gives sort=name:desc.
                    val sortOrder = if (sortDesc) ":desc" else ":asc"
                    parameters.append("sort", "$sortBy$sortOrder")

                    // Null filters add no parameter at all, and a blank query such as "  " is
                    // dropped too, so no empty search is sent.
                    providerId?.let { parameters.append("provider_id", it) }
                    outletId?.let { parameters.append("outlet_id", it) }
                    query?.let { if (it.isNotBlank()) parameters.append("search", it) }
                }
            }

            val backendResponse = response.orRefusal().body<BackendPaginatedResponse<Addon>>()
            val pageResult = backendResponse.toPageResult()
            Success(pageResult)
        } catch (e: IOException) {
            val errorContext = mapOf("error" to (e.message ?: "unknown"), "category" to "network")
            Failure(NetworkError(e))
        } catch (e: SerializationException) {
            if (CrashReporter.enabled) {
                try {
                    println("CrashReporter: Captured exception - ${e.message}")
                } catch (reportingException: Exception) {
                    println("CrashReporter: Failed to capture exception - ${reportingException.message}")
                }
            }
            Failure(ParseError("Response parsing error: ${e.message}", "general"))
        } catch (e: ChainedException) {
            Failure(e)
        } catch (e: CancellationException) {
            // Caught before the general Exception branch and rethrown so cancellation of the
            // calling coroutine is not reported as an UnexpectedError.
            throw e
        } catch (e: Exception) {
            if (CrashReporter.enabled) {
                try {
                    println("CrashReporter: Captured exception - ${e.message}")
                } catch (reportingException: Exception) {
                    println("CrashReporter: Failed to capture exception - ${reportingException.message}")
                }
            }
            Failure(UnexpectedError(e))
        }
    }
}
