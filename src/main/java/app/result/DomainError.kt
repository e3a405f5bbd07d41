package app.result

/**
 * The error kinds under the names PaymentApiClient builds them (DomainError.NetworkError(e), ...).
 */
@Suppress("FunctionName")
object DomainError {
    fun NetworkError(cause: Throwable): ChainedException = app.result.NetworkError(cause)
    fun ParseError(fieldErrors: Map<String, String>): ChainedException = app.result.ParseError(fieldErrors)
    fun UnexpectedError(cause: Throwable): ChainedException = app.result.UnexpectedError(cause)
}
