/*
 * A state update carrying error text, which prints as ShowError.
 */
package app.customer

data class ShowErrorEffect2(val message: String) : UpdateStateBase() {
    override fun toString() = "ShowError(message=$message)"
}
