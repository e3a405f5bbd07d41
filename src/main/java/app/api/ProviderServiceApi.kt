package app.api

import app.debug.CrashReporter
import app.model.ProviderService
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
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import java.io.IOException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * API client for the provider's services (/api/v1/provider_services): the list and single reads
 * the service cache makes, and the list/create/update/activate calls of the services screen. The
 * create and update requests themselves are in ProviderServiceApiKt.kt.
 */
class ProviderServiceApi(
    val httpClient: HttpClient,
    val baseUrl: String,
) {
    val client: HttpClient get() = httpClient

    private val servicesUrl get() = "$baseUrl/api/v1/provider_services"

    suspend fun listServices(page: Int, limit: Int, sort: String = "created_at", descending: Boolean = true): ApiResult<PaginatedApiResponse<ProviderService>> =
        call {
            val response: BackendPaginatedResponse<ProviderService> = httpClient.get(servicesUrl) {
                parameter("page", page)
                parameter("limit", limit)
                parameter("sort", "$sort${if (descending) ":desc" else ":asc"}")
            }.body()
            response.toPageResult()
        }

    suspend fun getService(id: String): ApiResult<ProviderService> =
        call { httpClient.get("$servicesUrl/$id").body<BackendSingleResponse<ProviderService>>().data }

    suspend fun deleteService(id: String): ApiResult<Unit> = call { httpClient.delete("$servicesUrl/$id").body<Unit>() }

    /** The services screen's calls: each returns its value or throws the failure's exception. */
    suspend fun getServices(): List<ProviderService> = listServices(1, 1000).orThrow().data

    suspend fun setServiceActive(id: String, active: Boolean): ProviderService =
        updateProviderService(id, JsonObject(mapOf("is_active" to JsonPrimitive(active)))).orThrow()

    suspend fun createService(data: JsonObject): ProviderService = createProviderService(data).orThrow()

    suspend fun updateService(id: String, data: JsonObject): ProviderService = updateProviderService(id, data).orThrow()

    private fun <T> ApiResult<T>.orThrow(): T = when (this) {
        is Success -> value
        is Failure -> throw error
    }

    private suspend fun <T> call(block: suspend () -> T): ApiResult<T> = try {
        Success(block())
    } catch (e: IOException) {
        ErrorFactory.errorData("error", e.message ?: "unknown", "network", "category")
        Failure(NetworkError(e))
    } catch (parseEx: SerializationException) {
        if (CrashReporter.isEnabled()) CrashReporter.captureException(parseEx)
        Failure(ParseError(ErrorFactory.detail("Response parsing error: ", parseEx.message, "general")))
    } catch (chained: ChainedException) {
        Failure(chained)
    } catch (e: Exception) {
        if (CrashReporter.isEnabled()) CrashReporter.captureException(e)
        Failure(UnexpectedError(e))
    }
}
