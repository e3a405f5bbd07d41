/*
 * Adds a stored bearer token and device headers to each outgoing request, sends it through the
 * given Sender, and handles a 401 response. On a 401 it either asks the optional
 * RefreshTokenProvider for a new token and resends the same builder once, or clears the stored
 * tokens and emits SuspendMarker on the optional EventBus. Headers the caller already set are
 * never overwritten.
 */
package app.auth

import app.di.TokenManager
import app.events.EventBus
import app.events.SuspendMarker
import app.result.Failure
import app.result.Success
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.Sender
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import java.util.concurrent.CancellationException

class BearerAuthInterceptor(
    private val tokenStorage: TokenManager,
    private val tokenRefresher: RefreshTokenProvider?,
    private val onFinished: EventBus?
) {

    suspend fun intercept(
        sender: Sender,
        request: HttpRequestBuilder
    ): HttpClientCall {
        val token = tokenStorage.secureStorage.securePrefs.getString("access_token", null)
        // This is captured before anything is appended, so the retry after a refresh also leaves a
        // caller-set Authorization header untouched.
        val callerSuppliedAuth = request.headers.contains(HttpHeaders.Authorization)
        if (token != null && !callerSuppliedAuth) {
            request.headers.append(HttpHeaders.Authorization, "Bearer $token")
        }

        DeleteContinuation.deviceInfo?.let { (deviceId, deviceName) ->
            if (!request.headers.contains("X-Device-Id")) {
                request.headers.append("X-Device-Id", deviceId)
            }
            if (deviceName != null && !request.headers.contains("X-Device-Name")) {
                request.headers.append("X-Device-Name", deviceName)
            }
        }

        val response = sender.execute(request)
        // Only 401 goes on to refresh handling; every other status, including 403, is returned
        // without touching the tokens.
        if (response.response.status.value != HttpStatusCode.Unauthorized.value) {
            return response
        }

        // On 401: refresh the token once and retry; if that is not possible, drop the stored tokens
        val refresher = tokenRefresher ?: run {
            try {
                tokenStorage.clearTokens()
            } catch (e: Exception) {
                // Cancellation is rethrown so coroutine cancellation still propagates; any other
                // error while clearing is swallowed and the original 401 is returned.
                if (e is CancellationException) throw e
            }
            onFinished?.tryEmit(SuspendMarker)
            return response
        }

        val result = refresher.refresh()
        return when (result) {
            is Success -> {
                // Drops the pre-refresh header unless the caller supplied it; if no token is stored
                // after refreshing, the retry goes out without Authorization.
                if (!callerSuppliedAuth) {
                    request.headers.remove(HttpHeaders.Authorization)
                    tokenStorage.secureStorage.securePrefs.getString("access_token", null)?.let {
                        request.headers.append(HttpHeaders.Authorization, "Bearer $it")
                    }
                }
                // The retry's response is returned whatever its status, and a second 401 here does
                // not start another refresh.
                sender.execute(request)
            }
            is Failure -> {
                try {
                    tokenStorage.clearTokens()
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                }
                // The tokens are cleared and the event is emitted before the original 401 response
                // is handed back to the caller.
                onFinished?.tryEmit(SuspendMarker)
                response
            }
        }
    }
}
