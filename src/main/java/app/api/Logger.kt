package app.api

/**
 * The API clients' log of failures they return rather than report (connectivity errors): one line
 * on stderr with the message and its fields, as the host's Log does.
 */
object Logger {
    fun error(message: String, data: Map<String, String> = emptyMap()) {
        System.err.println("E/Api: $message $data")
    }
}

/** The name the provider-service calls log an HTTP failure under. */
object ErrorLogger {
    fun logHttpError(message: String, data: Map<String, String> = emptyMap()) = Logger.error(message, data)
}
