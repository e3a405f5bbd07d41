package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import app.laundry.AddressType
import kotlinx.datetime.Instant

/**
 * Renamed fields read snake_case keys such as "country_id", unlike Subdistrict's camelCase. The
 * region IDs are each nullable. Metadata values are nullable, so JSON null entries still decode.
 */
@Serializable
data class Address(
    val id: String,
    @SerialName("street_address")
    val streetAddress: String,
    @SerialName("street_address_2")
    val streetAddress2: String?,
    @SerialName("postal_code")
    val postalCode: String?,
    val latitude: Double?,
    val longitude: Double?,
    val label: String,
    @SerialName("address_type")
    val addressType: AddressType,
    @SerialName("country_id")
    val countryId: String?,
    @SerialName("province_id")
    val provinceId: String?,
    @SerialName("city_id")
    val cityId: String?,
    @SerialName("district_id")
    val districtId: String?,
    @SerialName("subdistrict_id")
    val subdistrictId: String?,
    @SerialName("recipient_name")
    val recipientName: String?,
    @SerialName("recipient_phone")
    val recipientPhone: String?,
    @SerialName("address_notes")
    val addressNotes: String?,
    @SerialName("is_pickup_eligible")
    val isPickupEligible: Boolean,
    @SerialName("is_delivery_eligible")
    val isDeliveryEligible: Boolean,
    @SerialName("is_verified")
    val isVerified: Boolean,
    @SerialName("verified_at")
    val verifiedAt: Instant?,
    val metadata: Map<String, JsonElement?>
,
) {
    /**
     * This stays empty so that extension functions can be declared on Address.Companion.
     */
    companion object
}
