/*
 * An OrderItemProcessor that carries a message and prints as ShowSnackbar(message=...).
 */
package app.order

data class ShowSnackbar3(val message: String) : OrderItemProcessor() {
    override fun toString(): String = "ShowSnackbar(message=$message)"
}
