/*
 * Wraps the warehouse endpoints of a backend HTTP API as suspend functions that return ApiResult
 * instead of throwing. Each call builds a request from the caller's WarehouseApiClient, using its
 * httpClient and baseUrl. It passes the response through orRefusal and then reads it as a backend
 * envelope holding one Warehouse or a page of them. All three request methods map errors the same
 * way: cancellation is rethrown, I/O errors become NetworkError with a breadcrumb, serialization
 * errors become a captured ParseError, ChainedException is returned as is, and anything else
 * becomes a captured UnexpectedError. The object keeps no state, so calls need no particular
 * order.
 */
package app.api

import app.debug.CrashReporter
import app.model.Warehouse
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
import app.ui.screens2.ErrorFactory as StringBuilderUtils
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationException

object WarehouseApi {

    /**
     * Create a new warehouse.
     */
    suspend fun createWarehouse(
        client: WarehouseApiClient,
        request: CreateWarehouseRequest
    ): ApiResult<Warehouse> {
        return try {
            // The body is read as a BackendSingleResponse, and only its data field reaches the
            // caller.
            val response: BackendSingleResponse<Warehouse> = client.httpClient.post(
                "${client.baseUrl}/api/v1/warehouses"
            ) {
                // Marks the body as JSON so that setBody serializes the request under that content
                // type.
                contentType(ContentType.Application.Json)
                setBody(request)
            }.orRefusal().body()
            Success(response.data)
        } catch (e: CancellationException) {
            // This must stay ahead of the generic Exception branch. Otherwise cancellation would
            // be caught and turned into a Failure, and the caller's coroutine would not stop.
            throw e
        } catch (e: Exception) {
            when (e) {
                is IOException -> {
                    // Connectivity failures are only left as breadcrumbs, not captured as
                    // exceptions. A null message is logged as "unknown".
                    CrashReporter.addBreadcrumb(
                        "Connectivity error",
                        mapOf("error" to (e.message ?: "unknown"), "category" to "network")
                    )
                    Failure(NetworkError(e))
                }
                is SerializationException -> {
                    // Parse failures are captured and then wrapped. The message is built by
                    // StringBuilderUtils.createError from the fixed prefix, the exception's
                    // message (which may be null) and "general".
                    CrashReporter.captureException(e)
                    Failure(
                        ParseError(
                            StringBuilderUtils.createError(
                                "Response parsing error: ",
                                e.message,
                                "general"
                            )
                        )
                    )
                }
                is ChainedException -> Failure(e)
                else -> {
                    // Only exceptions that are not IOException, SerializationException or
                    // ChainedException get here. A ChainedException is returned unwrapped and is
                    // not reported.
                    CrashReporter.captureException(e)
                    Failure(UnexpectedError(e))
                }
            }
        }
    }

    /**
     * List warehouses with pagination.
     */
    suspend fun listWarehouses(
        client: WarehouseApiClient,
        page: Int = 1,
        limit: Int = 100,
        sortBy: String = "created_at",
        sortDesc: Boolean = true,
        providerId: String? = null
    ): ApiResult<PaginatedApiResponse<Warehouse>> {
        return try {
            // The body is read as a BackendPaginatedResponse and converted with toPageResult
            // before it is returned.
            val response: BackendPaginatedResponse<Warehouse> = client.httpClient.get(
                "${client.baseUrl}/api/v1/warehouses"
            ) {
                parameter("page", page)
                parameter("limit", limit)
                // Field and direction are sent as one "field:direction" value. With the defaults
                // this is "created_at:desc", and sortDesc = false gives "created_at:asc".
                parameter("sort", "$sortBy:${if (sortDesc) "desc" else "asc"}")
                // When providerId is null, provider_id is left out entirely, so the list is not
                // filtered by provider.
                if (providerId != null) {
                    parameter("provider_id", providerId)
                }
            }.orRefusal().body()
            Success(response.toPageResult())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            when (e) {
                is IOException -> {
                    CrashReporter.addBreadcrumb(
                        "Connectivity error",
                        mapOf("error" to (e.message ?: "unknown"), "category" to "network")
                    )
                    Failure(NetworkError(e))
                }
                is SerializationException -> {
                    CrashReporter.captureException(e)
                    Failure(
                        ParseError(
                            StringBuilderUtils.createError(
                                "Response parsing error: ",
                                e.message,
                                "general"
                            )
                        )
                    )
                }
                is ChainedException -> Failure(e)
                else -> {
                    CrashReporter.captureException(e)
                    Failure(UnexpectedError(e))
                }
            }
        }
    }

    /**
     * Get warehouses for a specific provider.
     */
    suspend fun listWarehousesForProvider(
        client: WarehouseApiClient,
        providerId: String?
    ): ApiResult<PaginatedApiResponse<Warehouse>> {
        // This always fetches only page 1 with a limit of 100, so warehouses past the first 100
        // are not returned. A null providerId gives the unfiltered list.
        return listWarehouses(
            client = client,
            page = 1,
            limit = 100,
            sortBy = "created_at",
            sortDesc = true,
            providerId = providerId
        )
    }

    /**
     * Update a warehouse.
     */
    suspend fun updateWarehouse(
        client: WarehouseApiClient,
        warehouseId: String,
        request: UpdateWarehouseRequest
    ): ApiResult<Warehouse> {
        return try {
            // The PATCH goes to the warehouse's own path, with warehouseId inserted into the URL
            // as given.
            val response: BackendSingleResponse<Warehouse> = client.httpClient.patch(
                "${client.baseUrl}/api/v1/warehouses/$warehouseId"
            ) {
                contentType(ContentType.Application.Json)
                setBody(request)
            }.orRefusal().body()
            // As with creation, only the updated Warehouse from the envelope is returned.
            Success(response.data)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            when (e) {
                is IOException -> {
                    CrashReporter.addBreadcrumb(
                        "Connectivity error",
                        mapOf("error" to (e.message ?: "unknown"), "category" to "network")
                    )
                    Failure(NetworkError(e))
                }
                is SerializationException -> {
                    CrashReporter.captureException(e)
                    Failure(
                        ParseError(
                            StringBuilderUtils.createError(
                                "Response parsing error: ",
                                e.message,
                                "general"
                            )
                        )
                    )
                }
                is ChainedException -> Failure(e)
                else -> {
                    CrashReporter.captureException(e)
                    Failure(UnexpectedError(e))
                }
            }
        }
    }
}
