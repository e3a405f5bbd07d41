/*
 * Fetches one page of provider service templates over HTTP and returns the outcome as a Result
 * instead of throwing. The response passes through orRefusal before its body is decoded as a
 * BackendPaginatedResponse and converted with toPageResult. Exceptions are mapped by type: I/O
 * errors become a NetworkError with a breadcrumb, serialization errors become a ParseError and are
 * captured, ChainedException is passed through, and anything else becomes an UnexpectedError.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.api

import app.debug.CrashReporter
import app.pagination.BackendPaginatedResponse
import app.pagination.PaginatedApiResponse
import app.result.ChainedException
import app.result.NetworkError
import app.result.ParseError
import app.result.Result
import app.result.UnexpectedError
import app.model.ProviderServiceTemplate
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationException

class ProviderServiceTemplateClient(
    private val httpClient: HttpClient,
    baseUrl: String
) {
    private val endpointUrl = "$baseUrl/api/v1/service-templates"

    suspend fun fetchServiceTemplates(
        providerId: String? = null,
        outletId: String? = null,
        page: Int = 1,
        limit: Int = 1000
    ): Result<PaginatedApiResponse<ProviderServiceTemplate>> {
        return try {
            val response = httpClient.get {
                url(endpointUrl)
                // The provider and outlet filters are sent only when they are non-null, while page
                // and limit are always sent, defaulting to 1 and 1000.
                providerId?.let { parameter("provider_id", it) }
                outletId?.let { parameter("outlet_id", it) }
                parameter("page", page)
                parameter("limit", limit)
            }.orRefusal().body<BackendPaginatedResponse<ProviderServiceTemplate>>()
            Result.Success(response.toPageResult())
        } catch (e: IOException) {
            CrashReporter.addBreadcrumb("Connectivity error", mapOf("error" to (e.message ?: "unknown"), "category" to "network"))
            Result.Failure(NetworkError(e))
        } catch (e: SerializationException) {
            CrashReporter.captureException(e)
            Result.Failure(ParseError("Response parsing error: ${e.message}", "general"))
        } catch (e: ChainedException) {
            Result.Failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception){
            CrashReporter.captureException(e)
            Result.Failure(UnexpectedError(e))
        }
    }
}
