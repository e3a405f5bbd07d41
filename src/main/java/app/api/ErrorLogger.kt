package app.api

/** Logs HTTP failures that are expected in normal use (no connection), without crash reporting. */
object ErrorLogger {
    fun logHttpError(message: String, data: Map<String, String>) {
        System.err.println("HTTP: $message $data")
    }
}
