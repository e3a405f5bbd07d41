/*
 * A SubmissionState that carries an error message and prints as Error(message=...).
 */
package app.order

data class ErrorEvent(val message: String) : SubmissionState() {
    override fun toString(): String = "Error(message=$message)"
}
