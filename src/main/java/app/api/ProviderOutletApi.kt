/*
 * Wraps three HTTP calls on the provider outlets endpoint (a paged list, a fetch by id and a
 * delete) and turns each outcome into an ApiResult rather than letting exceptions escape. Each
 * method builds its request from the shared outletsUrl, calls orRefusal on the response before
 * reading the body, and wraps the decoded value in Success. The three catch chains are identical:
 * IOException becomes NetworkError, SerializationException becomes ParseError, ChainedException is
 * returned as it is, cancellation is rethrown, and any other exception becomes UnexpectedError.
 * Parse and unexpected errors are also sent to CrashReporter when it is enabled.
 */
package app.api

import app.debug.CrashReporter
import app.model.ProviderOutlet
import app.pagination.BackendPaginatedResponse
import app.pagination.BackendSingleResponse
import app.pagination.PaginatedApiResponse
import app.result.ApiResult
import app.result.ChainedException
import app.result.Failure
import app.result.NetworkError
import app.result.ParseError
import app.result.Success
import app.result.UnexpectedError
import app.api.util.UrlUtils
import app.ui.screens2.ErrorFactory
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationException

// Provider Outlet API for server-side pagination
class ProviderOutletApi(
    val httpClient: HttpClient,
    val baseUrl: String
) {
    /**
     * Computed once at construction from baseUrl; the by-id and delete calls append "/" and the id
     * to it.
     */
    private val outletsUrl = UrlUtils.plusStrings(baseUrl, "/api/v1/provider_outlets")

    /**
     * List outlets with server-side pagination and sorting
     */
    suspend fun listOutlets(
        page: Int,
        limit: Int,
        sort: String = "created_at",
        descending: Boolean = true,
        providerId: String? = null
    ): ApiResult<PaginatedApiResponse<ProviderOutlet>> {
        // The catch clauses run from specific to general. CancellationException must come before
        // the final Exception clause, or coroutine cancellation would be swallowed into a Failure.
        return try {
            val response: BackendPaginatedResponse<ProviderOutlet> = httpClient.get(outletsUrl) {
                parameter("page", page)
                parameter("limit", limit)
                // The sort key and direction go in one parameter. For example, sort "created_at"
                // with descending true gives "created_at:desc", and sort "name" with descending
                // false gives "name:asc".
                parameter("sort", "$sort${if (descending) ":desc" else ":asc"}")
                // The filter is sent only when providerId is non-null, so null means no provider
                // filter. An empty string would still be sent as an equality filter.
                if (providerId != null) {
                    parameter("provider_id[eq]", providerId)
                }
            }.orRefusal().body()

            // toPageResult converts the backend's paginated shape into the PaginatedApiResponse
            // the caller receives.
            Success(response.toPageResult())
        } catch (e: IOException) {
            // Connectivity error details; only the exception is kept in the result
            val errorData = ErrorFactory.errorData("error", e.message ?: "unknown", "network", "category")
            Failure(NetworkError(e))
        } catch (parseEx: SerializationException) {
            // Capture parse errors in crash reporter
            if (CrashReporter.isEnabled()) {
                // The inner try keeps a failure inside the crash reporter from replacing the
                // ParseError result; such a failure is only printed to standard output.
                try {
                    CrashReporter.captureException(parseEx)
                } catch (reporterEx: Exception) {
                    println("CrashReporter: Failed to capture exception - ${reporterEx.message}")
                }
            }
            Failure(ParseError(ErrorFactory.detail("Response parsing error: ", parseEx.message, "general")))
        } catch (chained: ChainedException) {
            // ChainedException is returned unwrapped, so whatever detail it already carries
            // reaches the caller unchanged.
            Failure(chained)
        } catch (e: CancellationException) {
            // Rethrown so the calling coroutine sees its cancellation instead of a Failure value.
            throw e
        } catch (e: Exception) {
            // Capture unexpected errors in crash reporter
            if (CrashReporter.isEnabled()) {
                try {
                    CrashReporter.captureException(e)
                } catch (reporterEx: Exception) {
                    println("CrashReporter: Failed to capture exception - ${reporterEx.message}")
                }
            }
            // Any remaining exception from the request, orRefusal or body that no earlier clause
            // matched ends here.
            Failure(UnexpectedError(e))
        }
    }

    /**
     * Get single outlet by ID
     */
    suspend fun getOutlet(id: String): ApiResult<ProviderOutlet> {
        return try {
            // The id is inserted as the last path segment. The single-item envelope is decoded,
            // and only its data field is returned.
            val response: BackendSingleResponse<ProviderOutlet> = httpClient.get("$outletsUrl/$id").orRefusal().body()
            Success(response.data)
        } catch (e: IOException) {
            // Connectivity error details; only the exception is kept in the result
            val errorData = ErrorFactory.errorData("error", e.message ?: "unknown", "network", "category")
            Failure(NetworkError(e))
        } catch (parseEx: SerializationException) {
            // Capture parse errors in crash reporter
            if (CrashReporter.isEnabled()) {
                try {
                    CrashReporter.captureException(parseEx)
                } catch (reporterEx: Exception) {
                    println("CrashReporter: Failed to capture exception - ${reporterEx.message}")
                }
            }
            Failure(ParseError(ErrorFactory.detail("Response parsing error: ", parseEx.message, "general")))
        } catch (chained: ChainedException) {
            Failure(chained)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Capture unexpected errors in crash reporter
            if (CrashReporter.isEnabled()) {
                try {
                    CrashReporter.captureException(e)
                } catch (reporterEx: Exception) {
                    println("CrashReporter: Failed to capture exception - ${reporterEx.message}")
                }
            }
            Failure(UnexpectedError(e))
        }
    }

    /**
     * Delete outlet
     */
    suspend fun deleteOutlet(id: String): ApiResult<Unit> {
        return try {
            // The response is read as Unit and nothing from it is kept. Reaching the next line
            // only means that neither orRefusal nor body threw.
            httpClient.delete("$outletsUrl/$id").orRefusal().body<Unit>()
            Success(Unit)
        } catch (e: IOException) {
            // Connectivity error details; only the exception is kept in the result
            val errorData = ErrorFactory.errorData("error", e.message ?: "unknown", "network", "category")
            Failure(NetworkError(e))
        } catch (parseEx: SerializationException) {
            // Capture parse errors in crash reporter
            if (CrashReporter.isEnabled()) {
                try {
                    CrashReporter.captureException(parseEx)
                } catch (reporterEx: Exception) {
                    println("CrashReporter: Failed to capture exception - ${reporterEx.message}")
                }
            }
            Failure(ParseError(ErrorFactory.detail("Response parsing error: ", parseEx.message, "general")))
        } catch (chained: ChainedException) {
            Failure(chained)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Capture unexpected errors in crash reporter
            if (CrashReporter.isEnabled()) {
                try {
                    CrashReporter.captureException(e)
                } catch (reporterEx: Exception) {
                    println("CrashReporter: Failed to capture exception - ${reporterEx.message}")
                }
            }
            Failure(UnexpectedError(e))
        }
    }
}
