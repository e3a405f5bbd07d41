package app.debug

/**
 * The top-level form the API clients call (`app.debug.captureException(e)`): hands the exception to
 * [CrashReporter].
 */
fun captureException(e: Throwable) = CrashReporter.captureException(e)
