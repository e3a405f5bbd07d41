/*
 * Fetches one page of service categories from the backend over Ktor and turns every outcome into a
 * Result: success carries the converted page, while network, parsing and other exceptions become
 * distinct failure types.
 */
package app.api

import app.debug.CrashReporter
import app.model.ServiceCategory
import app.pagination.BackendPaginatedResponse
import app.pagination.PageResult
import app.result.Failure
import app.result.NetworkError
import app.result.ParseError
import app.result.ChainedException
import app.result.Result
import app.result.Success
import app.result.UnexpectedError
import app.ui.screens2.ErrorFactory
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationException

class ServiceCategoryClient(
    val httpClient: HttpClient,
    val baseUrl: String
) {
    /**
     * Plain concatenation, so a baseUrl ending in a slash yields a double slash in the path.
     */
    private val categoriesUrl = baseUrl + "/api/v1/service_categories"

    suspend fun fetchCategories(
        page: Int,
        limit: Int,
        sortField: String,
        descending: Boolean
    ): Result<PageResult<ServiceCategory>> = try {
        val resp = httpClient.get(categoriesUrl) {
            parameter("page", page)
            parameter("limit", limit)
            // Combines field and direction into one value, for example sortField "name" with
            // descending true sends sort=name:desc.
            parameter("sort", "$sortField${if (descending) ":desc" else ":asc"}")
        }
        val parsed = resp.orRefusal().body<BackendPaginatedResponse<ServiceCategory>>()
        Success(parsed.toPageResult())
    } catch (e: IOException) {
        ErrorFactory.createErrorMap("error", e.message ?: "unknown", "network", "category")
        Failure(NetworkError(e))
    } catch (e: SerializationException) {
        CrashReporter.capture(e)
        Failure(ParseError(ErrorFactory.createError("Response parsing error: ", e.message, "general")))
    } catch (e: ChainedException) {
        Failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        CrashReporter.capture(e)
        Failure(UnexpectedError(e))
    }
}
