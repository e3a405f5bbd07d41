/*
 * An intent carrying the entered name, which prints as UpdateName.
 */
package app.customer

data class UpdateNameIntent(val name: String) : UpdateFlagBase() {
    override fun toString() = "UpdateName(value=$name)"
}
