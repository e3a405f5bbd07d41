/*
 * Serializable outlet input whose snake_case JSON keys map to camelCase properties; the name, the
 * code, the first address line and the three region ids are required.
 */
package app.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Nullable fields default to null, so decoding accepts JSON that leaves them out.
 */
@Serializable
data class OutletInputDto(
    val name: String,
    val code: String,
    @SerialName("address_line") val addressLine: String,
    @SerialName("address_line_2") val addressLine2: String? = null,
    @SerialName("city_id") val cityId: String,
    @SerialName("district_id") val districtId: String,
    @SerialName("subdistrict_id") val subdistrictId: String,
    @SerialName("postal_code") val postalCode: String? = null,
    val phone: String? = null,
    val whatsapp: String? = null
)
