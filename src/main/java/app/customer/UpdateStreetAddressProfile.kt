/*
 * Carries street address text as an UpdateFlagBase; its string form reads
 * UpdateStreetAddress(value=…).
 */
package app.customer

data class UpdateStreetAddressProfile(val value: String) : UpdateFlagBase() {

    override fun toString() = "UpdateStreetAddress(value=$value)"

}
