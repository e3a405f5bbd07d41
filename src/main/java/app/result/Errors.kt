package app.result

/** The request never got an answer (I/O, timeout, no connection). */
class NetworkError(cause: Throwable) : ChainedException(cause.message ?: "Network error", cause)

/** Anything that is neither a network, parse nor typed error. */
class UnexpectedError(cause: Throwable) : ChainedException(cause.message ?: "Unexpected error", cause)

/**
 * A body that could not be read, or input that failed validation: field name to message.
 * A parse failure keeps its text under "error" and its kind under "category".
 */
class ParseError(val fieldErrors: Map<String, String>) :
    ChainedException(fieldErrors["error"] ?: fieldErrors.values.firstOrNull() ?: "Parse error", null) {
    constructor(message: String, category: String = "general") : this(mapOf("error" to message, "category" to category))
}

/** A non-2xx answer: its status code and raw body; its message is the server's, where the body carries one. */
class HttpErrorDetail(val statusCode: Int, val body: String) : ChainedException(auth.dto.serverMessage(body) ?: "HTTP $statusCode: $body", null)

/** Too many attempts; the caller may try again after [retryAfterSeconds]. */
class RateLimitError(val retryAfterSeconds: Int, message: String) : ChainedException(message, null)

/** An error the API layer raises itself (no token, rejected request). */
open class ApiError(message: String) : ChainedException(message, null) {
    /** A 4xx answer. */
    class ClientError(val code: Int, message: String) : ApiError(message)
    /** Any other non-2xx answer. */
    class ServerError(val code: Int, message: String) : ApiError(message)
    /** No answer (timeout, no connection). */
    class NetworkError(message: String) : ApiError(message)
}
