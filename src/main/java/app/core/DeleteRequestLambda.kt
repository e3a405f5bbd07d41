/*
 * Prepares a delete step on an AddressListState and sends an HTTP DELETE for one resource, mapping
 * each outcome to an AppResult. prepareDeleteStep runs source.prepare before it hands the paired
 * anchor lambda and the action to a_2.a.
 */
package app.core

import androidx.compose.material3.internal.a_2
import app.debug.CrashReporter
import app.http.BaseCrudApiClient
import app.receipt.AddressListState
import app.result.AppResult
import app.result.ChainedException
import app.result.Failure
import app.result.HttpErrorDetail
import app.result.NetworkError
import app.result.ParseError
import app.result.Success
import app.result.UnexpectedError
import app.transfer.ui.SuspendActionLambda
import app.ui.screens2.ErrorFactory
import io.ktor.client.call.body
import io.ktor.client.plugins.timeout
import io.ktor.client.request.delete
import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationException

suspend fun prepareDeleteStep(
    source: AddressListState,
    item: Any?,
    action: Function4<Any?, Any?, Any?, Any?, Any?>
) {
    source.prepare(item)
    a_2.a(
        AnchorStateLambda(source, 1),
        SuspendActionLambda(action, source, null, 15)
    )
}

suspend fun sendDeleteRequest(client: BaseCrudApiClient<*>, id: String, correlationId: String): AppResult<Unit> {
    return try {
        // Sends DELETE to the client's resource path plus the id, tagged with the correlation id
        // and the client's timeout settings, and a 2xx body is read as Unit and wrapped in
        // Success.
        client.httpClient
            .delete("${client.getResourcePath()}/$id") {
                header("X-Correlation-ID", correlationId)
                timeout { client.configureTimeout(this) }
            }
            // A refused delete (non-2xx: the client doesn't throw) is a Failure with its status and body, as the retry reads it.
            .also { if (!it.status.isSuccess()) return Failure(HttpErrorDetail(it.status.value, it.bodyAsText())) }
            .body<Unit>()
            .let { Success(it) }
    } catch (e: IOException) {
        // Network I/O failures are returned without crash reporting, while parse and unexpected
        // errors are reported first.
        Failure(NetworkError(e))
    } catch (e: SerializationException) {
        CrashReporter.recordException(e)
        Failure(ParseError(ErrorFactory.parseError("Response parsing error: ", e.message, "general")))
    } catch (e: ChainedException) {
        // A ChainedException is wrapped directly, with no further error type.
        Failure(e)
    } catch (e: Exception) {
        // CancellationException is an Exception, so it would land here, and rethrowing it keeps
        // coroutine cancellation from becoming a Failure.
        if (e is CancellationException) throw e
        CrashReporter.recordException(e)
        Failure(UnexpectedError(e))
    }
}
