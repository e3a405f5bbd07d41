/*
 * Form effect carrying an error message; toString prints it as ShowError.
 */
package app.customer

data class ErrorResult(val message: String) : CustomerFormEffect() {
    override fun toString() = "ShowError(message=$message)"
}
