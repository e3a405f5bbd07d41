/*
 * An OrderItemProcessor that carries a message and prints as ShowError(message=...).
 */
package app.order

data class ShowError4(val message: String) : OrderItemProcessor() {
    override fun toString(): String = "ShowError(message=$message)"
}
