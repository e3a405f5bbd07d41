/*
 * Error event with one message; its toString reports it as ShowError.
 */
package app.staff

data class ShowError2(
    val message: String
) : ProductEventBase() {
    override fun toString(): String = "ShowError(message=$message)"
}
