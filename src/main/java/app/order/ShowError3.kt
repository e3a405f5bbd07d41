/*
 * Effect carrying an error message; its text form reads ShowError(message=...).
 */
package app.order

data class ShowError3(val message: String) : Effect() {
    override fun toString(): String = "ShowError(message=$message)"
}
