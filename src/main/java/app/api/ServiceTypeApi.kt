/*
 * Wraps three service-type HTTP calls (a paged list, a fetch by id and a delete) so callers
 * receive an ApiResult instead of exceptions. Each method builds its URL from serviceTypesUrl,
 * passes the response through orRefusal, then decodes the body. All three share one catch ladder:
 * I/O problems become NetworkError, decoding problems are reported to CrashReporter and become
 * ParseError, ChainedException is returned as the failure itself, and cancellation is rethrown.
 * Anything else is reported and wrapped as UnexpectedError.
 */
package app.api

import app.debug.CrashReporter
import app.ui.screens2.ErrorFactory
import app.model.ServiceType
import app.pagination.BackendPaginatedResponse
import app.pagination.PaginatedApiResponse
import app.result.ApiResult
import app.result.ChainedException
import app.result.Failure
import app.result.NetworkError
import app.result.ParseError
import app.result.Success
import app.result.UnexpectedError
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import kotlinx.serialization.SerializationException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/**
 * API client for the service type endpoints.
 * Uses kotlinx-serialization for JSON handling.
 */
class ServiceTypeApi(
    val httpClient: HttpClient,
    val baseUrl: String
) {
    /**
     * Plain concatenation, so a baseUrl ending in a slash yields a double slash before "api".
     */
    private val serviceTypesUrl = baseUrl.plus("/api/v1/service_types")

    /**
     * Get all service types with pagination.
     */
    suspend fun getServiceTypes(
        page: Int,
        size: Int,
        sortField: String,
        sortDesc: Boolean
    ): ApiResult<PaginatedApiResponse<ServiceType>> {
        return try {
            Success(
                httpClient.get(serviceTypesUrl) {
                    parameter("page", page)
                    // The page size is sent under the backend's "limit" name, not "size".
                    parameter("limit", size)
                    // Sort is one "field:direction" value, for example sortField "name" with
                    // sortDesc true sends "name:desc".
                    parameter("sort", if (sortDesc) "$sortField:desc" else "$sortField:asc")
                }.orRefusal().call.response.body<BackendPaginatedResponse<ServiceType>>()
                    .toPageResult()
            )
        } catch (e: IOException) {
            Failure(NetworkError(e))
        } catch (e: SerializationException) {
            CrashReporter.captureException(e)
            Failure(ParseError(ErrorFactory.parseErrorDetails(details = e.message)))
        } catch (e: ChainedException) {
            // Returned without a CrashReporter report, unlike parse and unexpected errors.
            Failure(e)
        } catch (e: CancellationException) {
            // Must stay above the generic Exception catch, or coroutine cancellation would be
            // swallowed and turned into an UnexpectedError.
            throw e
        } catch (e: Exception) {
            CrashReporter.captureException(e)
            Failure(UnexpectedError(e))
        }
    }

    /**
     * Get a single service type by ID.
     */
    suspend fun getServiceType(id: String): ApiResult<ServiceType> {
        return try {
            Success(httpClient.get("$serviceTypesUrl/$id").orRefusal().call.response.body<ServiceType>())
        } catch (e: IOException) {
            Failure(NetworkError(e))
        } catch (e: SerializationException) {
            CrashReporter.captureException(e)
            Failure(ParseError(ErrorFactory.parseErrorDetails(details = e.message)))
        } catch (e: ChainedException) {
            Failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CrashReporter.captureException(e)
            Failure(UnexpectedError(e))
        }
    }

    /**
     * Delete a service type.
     */
    suspend fun deleteServiceType(id: String): ApiResult<Unit> {
        return try {
            // The delete result carries no data, so the body is read as Unit just to finish the
            // response.
            Success(httpClient.delete("$serviceTypesUrl/$id").orRefusal().call.response.body<Unit>())
        } catch (e: IOException) {
            Failure(NetworkError(e))
        } catch (e: SerializationException) {
            CrashReporter.captureException(e)
            Failure(ParseError(ErrorFactory.parseErrorDetails(details = e.message)))
        } catch (e: ChainedException) {
            Failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CrashReporter.captureException(e)
            Failure(UnexpectedError(e))
        }
    }
}
