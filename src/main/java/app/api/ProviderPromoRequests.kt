/*
 * Sends create (POST) and update (PATCH) requests for provider promos as JSON, and turns each
 * outcome into an ApiResult. Both functions take the same path: build the URL from the client's
 * baseUrl, send the request body, pass the response through orRefusal, decode a
 * BackendSingleResponse envelope and return its data as Success. Exceptions become Failure kinds.
 * Parse errors and unexpected errors are also sent to CrashReporter, and coroutine cancellation is
 * rethrown.
 */
package app.api

import app.model.ProviderPromo
import app.pagination.BackendSingleResponse
import app.result.ApiResult
import app.result.ChainedException
import app.result.Failure
import app.result.NetworkError
import app.result.ParseError
import app.result.Success
import app.result.UnexpectedError
import app.debug.CrashReporter
import io.ktor.client.call.body
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.SerializationException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

object ProviderPromoRequests {
    suspend fun createProviderPromo(client: ProviderPromoClient, request: CreateProviderPromoRequest?): ApiResult<ProviderPromo> {
        try {
            val url = "${client.baseUrl}/api/v1/provider_promos"
            val response = client.httpClient.post(url) {
                contentType(ContentType.Application.Json)
                setBody(request)
            }.orRefusal()
            // A body that does not match the envelope raises SerializationException here, which
            // ends up as ParseError.
            val responseObj = response.call.body<BackendSingleResponse<ProviderPromo>>()
            return Success(responseObj.data)
        } catch (e: IOException) {
            return Failure(NetworkError(e))
        } catch (e: SerializationException) {
            return Failure(ParseError("Response parsing error: ${e.message}")).also { CrashReporter.captureException(e) }
        } catch (e: ChainedException) {
            return Failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Failure(UnexpectedError(e)).also { CrashReporter.captureException(e) }
        }
    }

    suspend fun updateProviderPromo(client: ProviderPromoClient, promoId: String, request: UpdateProviderPromoRequest?): ApiResult<ProviderPromo> {
        try {
            // promoId goes into the path as given, so an id of 42 targets
            // .../api/v1/provider_promos/42.
            val url = "${client.baseUrl}/api/v1/provider_promos/$promoId"
            val response = client.httpClient.patch(url) {
                contentType(ContentType.Application.Json)
                setBody(request)
            }.orRefusal()
            val responseObj = response.call.body<BackendSingleResponse<ProviderPromo>>()
            return Success(responseObj.data)
        } catch (e: IOException) {
            return Failure(NetworkError(e))
        } catch (e: SerializationException) {
            return Failure(ParseError("Response parsing error: ${e.message}")).also { CrashReporter.captureException(e) }
        } catch (e: ChainedException) {
            return Failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Failure(UnexpectedError(e)).also { CrashReporter.captureException(e) }
        }
    }
}
