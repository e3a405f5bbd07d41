/*
 * Sends a JSON object to the provider_services endpoint, by POST to create and by PATCH to update
 * one record by id, and returns the outcome as an ApiResult. Both functions follow the same path:
 * the response goes through orRefusal, its body is decoded as BackendEntityResponse, and the data
 * field becomes Success, while thrown exceptions are sorted into Failure kinds by the catch
 * clauses.
 */
package app.api

import app.debug.CrashReporter
import app.model.ProviderService
import app.result.ApiResult
import app.result.ChainedException
import app.result.Failure
import app.result.NetworkError
import app.result.ParseError
import app.result.Success
import app.result.UnexpectedError
import app.ui.screens2.ErrorFactory
import io.ktor.client.call.body
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonObject

suspend fun ProviderServiceApi.createProviderService(body: JsonObject?): ApiResult<ProviderService> {
    return try {
        val resp = client.post("${baseUrl}/api/v1/provider_services") {
            contentType(ContentType.Application.Json)
            setBody(body)
        }
        val wrapper: BackendEntityResponse<ProviderService> = resp.orRefusal().body()
        Success(wrapper.data)
    } catch (e: CancellationException) {
        throw e
    } catch (e: IOException) {
        ErrorLogger.logHttpError(
            "Connectivity error",
            ErrorFactory.errorData("error", e.message ?: "unknown", "network", "category")
        )
        Failure(NetworkError(e))
    } catch (e: SerializationException) {
        CrashReporter.captureException(e)
        Failure(ParseError(ErrorFactory.parseFailed("Response parsing error: ", e.message, "general")))
    } catch (e: ChainedException) {
        Failure(e)
    } catch (e: Exception) {
        // final fallback (generic unexpected error)
        CrashReporter.captureException(e)
        Failure(UnexpectedError(e))
    }
}

suspend fun ProviderServiceApi.updateProviderService(id: String, body: JsonObject?): ApiResult<ProviderService> {
    return try {
        // The id is placed straight into the path, so id 42 targets /api/v1/provider_services/42.
        val resp = client.patch("${baseUrl}/api/v1/provider_services/$id") {
            contentType(ContentType.Application.Json)
            setBody(body)
        }
        val wrapper: BackendEntityResponse<ProviderService> = resp.orRefusal().body()
        Success(wrapper.data)
    } catch (e: CancellationException) {
        throw e
    } catch (e: IOException) {
        ErrorLogger.logHttpError(
            "Connectivity error",
            ErrorFactory.errorData("error", e.message ?: "unknown", "network", "category")
        )
        Failure(NetworkError(e))
    } catch (e: SerializationException) {
        CrashReporter.captureException(e)
        Failure(ParseError(ErrorFactory.parseFailed("Response parsing error: ", e.message, "general")))
    } catch (e: ChainedException) {
        Failure(e)
    } catch (e: Exception) {
        // final fallback (generic unexpected error)
        CrashReporter.captureException(e)
        Failure(UnexpectedError(e))
    }
}
