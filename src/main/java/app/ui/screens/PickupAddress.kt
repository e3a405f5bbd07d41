/*
 * Holds a pickup address as optional region ids and names plus an address line and postal code,
 * and derives a one-line summary and a completeness flag from them.
 */
package app.ui.screens

import kotlinx.serialization.Serializable

@Serializable
data class PickupAddress(
    val countryId: String? = null,
    val countryName: String? = null,
    val provinceId: String? = null,
    val provinceName: String? = null,
    val cityId: String? = null,
    val cityName: String? = null,
    val districtId: String? = null,
    val districtName: String? = null,
    val subdistrictId: String? = null,
    val subdistrictName: String? = null,
    val addressLine: String = "",
    val postalCode: String = "",
) {
    /**
     * Runs from the address line up to the province, dropping null names and blank text, and never
     * includes countryName; with only a city C and postal code P set, the result is "C, P".
     */
    val summary: String
        get() = listOfNotNull(
            addressLine.ifBlank { null },
            subdistrictName,
            districtName,
            cityName,
            provinceName,
            postalCode.ifBlank { null }
        ).joinToString(", ")

    /**
     * Checks ids, never names, and counts the country even though summary leaves it out, so a
     * default instance is incomplete.
     */
    val isComplete: Boolean
        get() = countryId != null
                && provinceId != null
                && cityId != null
                && districtId != null
                && subdistrictId != null
                && addressLine.isNotBlank()
                && postalCode.isNotBlank()
}
