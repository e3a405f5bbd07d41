package app.promo.state

import app.result.ApiError
import app.result.ChainedException
import app.result.Failure
import app.result.HttpErrorDetail
import app.result.Result2
import app.result.Success
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The three outcomes the promo screens tell apart: the value, a failure the backend answered (its
 * message, when it gave one), or a failure that never got an answer (network, parsing).
 */
internal inline fun <T, R> Result2<T>.fold(
    onSuccess: (T) -> R,
    onFailure: (String?) -> R,
    onError: (ChainedException) -> R,
): R = when (this) {
    is Success -> onSuccess(value)
    is Failure -> when (val e = error) {
        is HttpErrorDetail -> onFailure(backendMessage(e.body))
        is ApiError -> onFailure(e.message)
        else -> onError(e)
    }
}

/** The "message" of a backend error body ({"success":false,"message":"..."}), if it has one. */
private fun backendMessage(body: String): String? =
    runCatching { Json.parseToJsonElement(body).jsonObject["message"]?.jsonPrimitive?.contentOrNull }.getOrNull()
