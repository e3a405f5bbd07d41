/*
 * Address is a serializable record of one saved address: street lines, postal code, coordinates,
 * the ids of its country, province, city, district and subdistrict, recipient details, pickup and
 * delivery eligibility, verification state and free-form JSON metadata. @SerialName maps most
 * properties to snake_case JSON keys such as street_address. The internal constructor takes each
 * element as a nullable value plus a seen mask and checks the mask through checkSeen. It then
 * casts the required values to their non-null types and passes everything to the primary
 * constructor. The companion's childSerializers supplies the map serializer that metadata needs.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import app.laundry.AddressType
import kotlinx.datetime.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * verifiedAt is a kotlinx.datetime Instant, and metadata values may themselves be JSON null.
 * customerId is the only property with a default, so JSON without customer_id decodes with it
 * null, and the internal constructor never sets it.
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
    /** The customer the address was saved for (CreateAddressRequest's customer_id); the customer screens list only theirs. */
    @SerialName("customer_id")
    val customerId: String? = null,
) {
    /**
     * The constructor AddressSerializer calls: bit i of the seen masks marks element i as read. A
     * missing required element throws MissingFieldException; a missing optional one keeps its
     * default.
     */
    internal constructor(seen0: Int, id: String?, streetAddress: String?, streetAddress2: String?, postalCode: String?, latitude: Double?, longitude: Double?, label: String?, addressType: AddressType?, countryId: String?, provinceId: String?, cityId: String?, districtId: String?, subdistrictId: String?, recipientName: String?, recipientPhone: String?, addressNotes: String?, isPickupEligible: Boolean?, isDeliveryEligible: Boolean?, isVerified: Boolean?, verifiedAt: Instant?, metadata: Map<*, *>?) : this(
        checkSeen(intArrayOf(seen0), intArrayOf(2097151), Address.serializer().descriptor, id) as String,
        streetAddress as String,
        streetAddress2,
        postalCode,
        latitude,
        longitude,
        label as String,
        addressType as AddressType,
        countryId,
        provinceId,
        cityId,
        districtId,
        subdistrictId,
        recipientName,
        recipientPhone,
        addressNotes,
        isPickupEligible as Boolean,
        isDeliveryEligible as Boolean,
        isVerified as Boolean,
        verifiedAt,
        metadata as Map<String, JsonElement?>,
    )

    /**
     * Entries line up with element positions: metadata is the 21st element, so its MapSerializer
     * sits at index 20 after twenty nulls, with string keys and nullable JsonElement values.
     */
    companion object {
        /** Serializers of the elements that need one built (collections, maps); null elsewhere. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<*>> = arrayOf<KSerializer<*>?>(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, MapSerializer(String.serializer(), JsonElement.serializer().nullable)) as Array<KSerializer<*>>
    }
}
