/*
 * Carries optional coordinates, a map link and an address, each defaulting to null or empty.
 */
package app.common.model

data class LocationData(
    val latitude: Double? = null,
    val longitude: Double? = null,
    val googleMapsUrl: String = "",
    val address: String = ""
)
