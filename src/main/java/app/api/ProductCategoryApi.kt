/*
 * Wraps the product category endpoint's list, create and update calls so that each returns an
 * ApiResult instead of throwing. Every function takes a BaseCrudApiClient for its Ktor client and
 * base URL, sends one request, decodes the backend's response wrapper and returns Success with the
 * payload. Thrown exceptions are sorted by type into NetworkError, ParseError, an unchanged
 * ChainedException or UnexpectedError, while coroutine cancellation is rethrown. The object holds
 * no fields, so the calls share no state and need no set order.
 */
package app.api

import app.debug.CrashReporter
import app.http.BaseCrudApiClient
import app.model.ProductCategory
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
import app.ui.screens2.ErrorFactory
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.contentType
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationException

/**
 * Product Category API operations
 */
object ProductCategoryApi {
    /**
     * Fetch paginated product categories
     */
    suspend fun fetchProductCategories(
        config: BaseCrudApiClient<*>,
        page: Int,
        limit: Int,
        sort: String,
        providerId: String?,
        isActive: Boolean?,
        search: String?,
    ): ApiResult<PaginatedApiResponse<ProductCategory>> {
        // The try wraps both the request and the body decoding, so transport and parsing failures
        // both reach the catch chain below.
        return try {
            val response = config.client.get("${config.baseUrl}/api/v1/product_categories") {
                parameter("page", page)
                parameter("limit", limit)
                // The caller passes only a field name and the direction is always ascending, so
                // sort = "name" is sent as sort=name:asc.
                parameter("sort", "$sort:asc")
                // Null filters add no query parameter, so the backend applies no filter on that
                // field.
                providerId?.let { parameter("provider_id", it) }
                isActive?.let { parameter("is_active", it) }
                // Blank search text is dropped as well as null, so "  " sends no search parameter,
                // while " tea " is sent unchanged.
                search?.takeIf { it.isNotBlank() }?.let { parameter("search", it) }
            }.body<BackendPaginatedResponse<ProductCategory>>()
            // toPageResult turns the backend's paginated wrapper into the PaginatedApiResponse
            // type that callers expect.
            Success(response.toPageResult())
        } catch (e: IOException) {
            // derive context for IOException
            ErrorFactory.createData("error", e.message ?: "unknown", "network", "category")
            // I/O failures during the request or while reading the body end here and keep the
            // original exception inside NetworkError.
            Failure(NetworkError(e))
        } catch (e: SerializationException) {
            // Reporting runs only while CrashReporter is enabled, and its own failure is caught so
            // that the function still returns a ParseError.
            if (CrashReporter.enabled) {
                try {
                    println("CrashReporter: Captured exception - ${e.message}")
                } catch (loggingException: Exception) {
                    println("CrashReporter: Failed to capture exception - ${loggingException.message}")
                }
            }
            // The message passed to ErrorFactory.create may be null, because
            // SerializationException.message is nullable.
            Failure(ParseError(ErrorFactory.create("Response parsing error: ", e.message, "general")))
        } catch (exception: ChainedException) {
            // A ChainedException already has the Failure payload type, so it is returned as is
            // rather than wrapped in UnexpectedError.
            Failure(exception)
        } catch (e: CancellationException) {
            // CancellationException must be caught before the general Exception case. Rethrowing
            // it lets coroutine cancellation propagate instead of becoming a Failure.
            throw e
        } catch (e: Exception) {
            if (CrashReporter.enabled) {
                try {
                    println("CrashReporter: Captured exception - ${e.message}")
                } catch (loggingException: Exception) {
                    println("CrashReporter: Failed to capture exception - ${loggingException.message}")
                }
            }
            // Any other exception is wrapped in UnexpectedError so that the caller still receives
            // an ApiResult.
            Failure(UnexpectedError(e))
        }
    }

    /**
     * Create a product category
     */
    suspend fun createProductCategory(
        config: BaseCrudApiClient<*>,
        data: CreateProductCategoryRequest,
    ): ApiResult<ProductCategory> {
        // The create call uses the same catch order as the fetch call, so a caller handles the
        // same Failure kinds from both.
        return try {
            val answer = config.client.post("${config.baseUrl}/api/v1/product_categories") {
                // The JSON content type makes the client's serializer encode the request object as
                // a JSON body.
                contentType(io.ktor.http.ContentType.Application.Json)
                setBody(data)
            }
            // A refused save's body is the backend's message, no category.
            answer.refusal()?.let { return Failure(it) }
            // The body is decoded only after refusal() returns null, because a refused response
            // has no category to decode.
            val response = answer.body<BackendSingleResponse<ProductCategory>>()
            // Only the data field of the single-item wrapper is returned to the caller.
            Success(response.data)
        } catch (e: IOException) {
            // derive context for IOException
            ErrorFactory.createData("error", e.message ?: "unknown", "network", "category")
            Failure(NetworkError(e))
        } catch (e: SerializationException) {
            if (CrashReporter.enabled) {
                try {
                    println("CrashReporter: Captured exception - ${e.message}")
                } catch (loggingException: Exception) {
                    println("CrashReporter: Failed to capture exception - ${loggingException.message}")
                }
            }
            Failure(ParseError(ErrorFactory.create("Response parsing error: ", e.message, "general")))
        } catch (exception: ChainedException) {
            Failure(exception)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (CrashReporter.enabled) {
                try {
                    println("CrashReporter: Captured exception - ${e.message}")
                } catch (loggingException: Exception) {
                    println("CrashReporter: Failed to capture exception - ${loggingException.message}")
                }
            }
            Failure(UnexpectedError(e))
        }
    }

    /**
     * Update a product category
     */
    suspend fun updateProductCategory(
        config: BaseCrudApiClient<*>,
        id: String,
        data: UpdateProductCategoryRequest,
    ): ApiResult<ProductCategory> {
        return try {
            // The id is placed directly into the path, so the PATCH targets that one category.
            val answer = config.client.patch("${config.baseUrl}/api/v1/product_categories/$id") {
                contentType(io.ktor.http.ContentType.Application.Json)
                setBody(data)
            }
            // A refused save's body is the backend's message, no category.
            answer.refusal()?.let { return Failure(it) }
            // As in create, the category is decoded only when no refusal was found.
            val response = answer.body<BackendSingleResponse<ProductCategory>>()
            Success(response.data)
        } catch (e: IOException) {
            // derive context for IOException
            ErrorFactory.createData("error", e.message ?: "unknown", "network", "category")
            Failure(NetworkError(e))
        } catch (e: SerializationException) {
            if (CrashReporter.enabled) {
                try {
                    println("CrashReporter: Captured exception - ${e.message}")
                } catch (loggingException: Exception) {
                    println("CrashReporter: Failed to capture exception - ${loggingException.message}")
                }
            }
            Failure(ParseError(ErrorFactory.create("Response parsing error: ", e.message, "general")))
        } catch (exception: ChainedException) {
            Failure(exception)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (CrashReporter.enabled) {
                try {
                    println("CrashReporter: Captured exception - ${e.message}")
                } catch (loggingException: Exception) {
                    println("CrashReporter: Failed to capture exception - ${loggingException.message}")
                }
            }
            // Unexpected exceptions thrown during an update end here, the same way as in fetch and
            // create.
            Failure(UnexpectedError(e))
        }
    }

}
