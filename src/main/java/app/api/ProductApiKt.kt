/*
 * Wraps the backend's product endpoints in suspend functions that turn every caught exception
 * except cancellation into an ApiResult. Success holds the decoded data, and Failure holds a
 * network, parse, chained or unexpected error. fetchProductsByProvider fills fixed defaults and
 * delegates to fetchProducts, which builds a filtered, sorted GET on the products collection.
 * createProduct and updateProduct send a JSON body by POST or PATCH and decode a single-product
 * envelope. All three request functions take the client and base URL from the passed ProductApi
 * and share one catch ladder in the same order.
 */
package app.api

import app.debug.CrashReporter
import app.model.Product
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
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationException

/**
 * Fetch the first page of a provider's products, newest first.
 * Uses a large page size so most providers fit on one page.
 */
suspend fun fetchProductsByProvider(
    api: ProductApi,
    providerId: String?
): ApiResult<PaginatedApiResponse<Product>> {
    // Requests page 1 with up to 200 items sorted as created_at:desc, with no type, status or
    // search filter. A null providerId leaves the provider filter off, and items past the first
    // 200 need a fetchProducts call with a later page.
    return fetchProducts(api, page = 1, limit = 200, sortBy = "created_at", sortDescending = true, providerId = providerId, productType = null, status = null, search = null)
}

/**
 * Fetch products with pagination and optional filtering.
 */
suspend fun fetchProducts(
    api: ProductApi,
    page: Int,
    limit: Int,
    sortBy: String,
    sortDescending: Boolean,
    providerId: String?,
    productType: String?,
    status: String?,
    search: String?
): ApiResult<PaginatedApiResponse<Product>> {
    return try {
        // orRefusal() is applied to the response before body(), so decoding into
        // BackendPaginatedResponse only happens after that check.
        val response: BackendPaginatedResponse<Product> = api.client.get("${api.baseUrl}/api/v1/products") {
            parameter("page", page)
            parameter("limit", limit)
            // Sort is one field plus a direction; for example, sortBy "name" with sortDescending
            // false sends "name:asc".
            parameter("sort", if (sortDescending) "$sortBy:desc" else "$sortBy:asc")
            // A null filter adds no query parameter at all rather than an empty one.
            providerId?.let { parameter("provider_id", it) }
            productType?.let { parameter("product_type", it) }
            status?.let { parameter("status", it) }
            // Unlike the other filters, search is also dropped when blank, so "  " sends no search
            // parameter.
            if (!search.isNullOrBlank()) parameter("search", search)
        }.orRefusal().body()

        // The backend page shape is converted by toPageResult before it is wrapped, so callers
        // only see PaginatedApiResponse.
        Success(response.toPageResult())
    } catch (e: IOException) {
        // Transport failures are reported as NetworkError and print nothing.
        Failure(NetworkError(e))
    } catch (e: SerializationException) {
        // Decoding failures print the message only when CrashReporter.enabled is set, then become
        // a ParseError whose context is the serializer's message.
        if (CrashReporter.enabled) {
            try {
                println("CrashReporter: Captured exception - ${e.message}")
            } catch (e: Exception) {
                println("CrashReporter: Failed to capture exception - ${e.message}")
            }
        }
        Failure(ParseError(
            ErrorFactory.createError(
                message = "Response parsing error: ",
                context = e.message,
                category ="general"
            )))
    } catch (e: ChainedException) {
        // A ChainedException goes to Failure unchanged instead of being rewrapped as an
        // UnexpectedError.
        Failure(e)
    } catch (e: CancellationException) {
        // Cancellation is rethrown, and must stay caught before the generic Exception branch, so
        // cancelling the calling coroutine is not reported as a failure.
        throw e
    } catch (e: Exception) {
        if (CrashReporter.enabled) {
            try {
                println("CrashReporter: Captured exception - ${e.message}")
            } catch (e: Exception) {
                println("CrashReporter: Failed to capture exception - ${e.message}")
            }
        }
        Failure(UnexpectedError(e))
    }
}

// ============================================================
// Mutation Operations (Create, Update)
// ============================================================

suspend fun createProduct(api: ProductApi, request: CreateProductRequest): ApiResult<Product> = try {
    // The response is kept unread so refusal() can inspect it before it is decoded as a
    // BackendSingleResponse.
    val answer = api.client.post("${api.baseUrl}/api/v1/products") {
        contentType(ContentType.Application.Json)
        setBody(request)
    }
    // A refused save's body is the backend's message; else only the data field is returned.
    answer.refusal()?.let { Failure(it) } ?: Success(answer.body<BackendSingleResponse<Product>>().data)
} catch (e: IOException) {
    // This catch ladder matches fetchProducts in content and order, so a change to one branch
    // usually belongs in all three functions.
    Failure(NetworkError(e))
} catch (e: SerializationException) {
    if (CrashReporter.enabled) {
        try {
            println("CrashReporter: Captured exception - ${e.message}")
        } catch (e: Exception) {
            println("CrashReporter: Failed to capture exception - ${e.message}")
        }
    }
    Failure(ParseError(
        ErrorFactory.createError(
            message = "Response parsing error: ",
            context = e.message,
            category ="general"
        )))
} catch (e: ChainedException) {
    Failure(e)
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    if (CrashReporter.enabled) {
        try {
            println("CrashReporter: Captured exception - ${e.message}")
        } catch (e: Exception) {
            println("CrashReporter: Failed to capture exception - ${e.message}")
        }
    }

    Failure(UnexpectedError(e))
}

suspend fun updateProduct(
    api: ProductApi,
    productId: String,
    request: UpdateProductRequest
): ApiResult<Product> = try {
    // PATCH goes to the single product's path, and the result is the product held in the
    // envelope's data field.
    val answer = api.client.patch("${api.baseUrl}/api/v1/products/$productId") {
        contentType(ContentType.Application.Json)
        setBody(request)
    }
    answer.refusal()?.let { Failure(it) } ?: Success(answer.body<BackendSingleResponse<Product>>().data)
} catch (e: IOException) {
    Failure(NetworkError(e))
} catch (e: SerializationException) {
    if (CrashReporter.enabled) {
        try {
            println("CrashReporter: Captured exception - ${e.message}")
        } catch (e: Exception) {
            println("CrashReporter: Failed to capture exception - ${e.message}")
        }
    }
    Failure(ParseError(
        ErrorFactory.createError(
            message = "Response parsing error: ",
            context = e.message,
            category ="general"
        )))
} catch (e: ChainedException) {
    Failure(e)
} catch (e: CancellationException) {
    // As above, rethrowing keeps coroutine cancellation propagating instead of ending as
    // UnexpectedError in the last branch.
    throw e
} catch (e: Exception) {
    if (CrashReporter.enabled) {
        try {
            println("CrashReporter: Captured exception - ${e.message}")
        } catch (e: Exception) {
            println("CrashReporter: Failed to capture exception - ${e.message}")
        }
    }

    Failure(UnexpectedError(e))
}
