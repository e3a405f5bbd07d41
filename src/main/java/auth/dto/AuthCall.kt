package auth.dto

import app.result.ApiError
import app.result.Failure
import app.result.HttpErrorDetail
import app.result.NetworkError
import app.result.ParseError
import app.result.Result2
import app.result.Success
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import java.util.concurrent.CancellationException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

private val errorJson = Json { ignoreUnknownKeys = true }

/** Runs one request and reads its body as [T], or turns what went wrong into a Failure. */
internal suspend inline fun <reified T> call(send: () -> HttpResponse): Result2<T> = try {
    val response = send()
    if (response.status.isSuccess()) {
        Success(response.body<T>())
    } else {
        val text = response.bodyAsText()
        val message = serverMessage(text)
        Failure(if (message != null) ApiError(message) else HttpErrorDetail(response.status.value, text))
    }
} catch (e: CancellationException) {
    throw e
} catch (e: SerializationException) {
    Failure(ParseError(e.message ?: "Unreadable response", "serialization"))
} catch (e: Exception) {
    Failure(NetworkError(e))
}

/** The message of an error body (LoginErrorResponse): its message, else its error's. */
internal fun serverMessage(text: String): String? = try {
    val body = errorJson.decodeFromString(LoginErrorResponse.serializer(), text)
    body.label().ifBlank { null } ?: body.error?.message
} catch (e: Exception) {
    null
}
