/*
 * An intent carrying the entered city, which prints as UpdateCity.
 */
package app.customer

data class UpdateCityIntent(val city: String) : UpdateFlagBase() {
    override fun toString() = "UpdateCity(value=$city)"
}
