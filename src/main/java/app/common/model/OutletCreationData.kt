/*
 * Holds the outlet form's fields, with nullable region ids and names, and checks them for
 * completeness.
 */
package app.common.model

data class OutletCreationData(
    val name: String,
    val code: String,
    val whatsapp: String,
    val postalCode: String,
    val addressLine: String,
    val countryId: String ? ,
    val provinceId: String ?,
    val cityId: String ?,
    val districtId: String ?,
    val subdistrictId: String ?,
    val countryName : String ?,
    val provinceName: String ?,
    val cityName: String ?,
    val districtName: String ?,
    val subdistrictName : String ?
) {
    fun isValid(): Boolean {
        // Only the region ids are checked, not the names. Lengths count characters, so a code
        // "AB1" passes, "A B1" fails on the space, and postal code "1234" fails; whatsapp and
        // addressLine only need a non-whitespace character.
        return name.isNotBlank() &&
                code.length in 3..10 &&
                !code.any { it.isWhitespace() } && // Check if NO whitespace
                whatsapp.isNotBlank() &&
                addressLine.isNotBlank() &&
                postalCode.length == 5 && // Postal code must have exactly 5 characters
                countryId != null &&
                provinceId != null &&
                cityId != null &&
                districtId != null &&
                subdistrictId != null
    }
}
