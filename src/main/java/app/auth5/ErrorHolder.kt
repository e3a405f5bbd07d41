package app.auth5

/**
 * The error a form shows under its fields; null while there is none.
 */
data class ErrorHolder(val message: String?)
