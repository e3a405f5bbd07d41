/*
 * Fetches one page of service-type templates over HTTP and returns it as an ApiResult instead of
 * throwing. The response passes through orRefusal and is decoded in the backend's paginated shape.
 * toPageResult then turns it into a PaginatedApiResponse, and each exception class maps to its own
 * Failure kind.
 */
package app.api

import app.debug.CrashReporter
import app.model.ServiceTypeTemplate
import app.pagination.BackendPaginatedResponse
import app.pagination.PaginatedApiResponse
import app.result.ApiResult
import app.result.ChainedException
import app.result.Failure
import app.result.NetworkError
import app.result.ParseError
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

class ServiceTypeTemplateApi(
    private val httpClient: HttpClient,
    baseUrl: String
) {
    private val serviceTypeTemplatesUrl = baseUrl + "/api/v1/service-type-templates"

    suspend fun fetchPage(
        page: Int,
        limit: Int
    ): ApiResult<PaginatedApiResponse<ServiceTypeTemplate>> {
        return try {
            // page and limit go out as query parameters unchanged, with no range check here.
            val response = httpClient.get(serviceTypeTemplatesUrl) {
                parameter("page", page)
                parameter("limit", limit)
            }.orRefusal()
            val backendResponse = response.body<BackendPaginatedResponse<ServiceTypeTemplate>>()
            Success(backendResponse.toPageResult())

        } catch (e: IOException) {
            // Connectivity errors only leave a breadcrumb, not a captured exception, and a null
            // message is recorded as "unknown".
            CrashReporter.addBreadcrumb(
                message = "Connectivity error",
                data = mapOf("error" to (e.message ?: "unknown"), "category" to "network")
            )
            Failure(NetworkError(e))
        } catch (e: SerializationException) {
            CrashReporter.captureException(e)
            Failure(ParseError(ErrorFactory.createError("Response parsing error: ", e.message, "general")))
        } catch (e: ChainedException) {
            // Passed to Failure as it is, without reporting or wrapping.
            Failure(e)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates. CancellationException is an
            // IllegalStateException, so without this the Exception branch would turn it into an
            // UnexpectedError.
            throw e
        } catch (e: Exception) {
            CrashReporter.captureException(e)
            Failure(UnexpectedError(e))
        }
    }

}
