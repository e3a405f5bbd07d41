package app.api

import app.model.checkSeen
import kotlinx.serialization.Serializable

/**
 * Property names are the JSON keys as written. Every field but street_address has a default, so a
 * payload needs only that key.
 */
@Serializable
data class CreateAddressRequest(
    val street_address: String,
    val street_address_2: String? = null,
    val postal_code: String? = null,
    val label: String = "Rumah",
    val address_type: String = "home",
    val country_id: String? = null,
    val province_id: String? = null,
    val city_id: String? = null,
    val district_id: String? = null,
    val subdistrict_id: String? = null,
    val recipient_name: String? = null,
    val recipient_phone: String? = null,
    val address_notes: String? = null,
    val is_pickup_eligible: Boolean = true,
    val is_delivery_eligible: Boolean = true,
    val is_verified: Boolean = false,
    val customer_id: String? = null
) {
    /**
     * The request in the order an address form hands its fields over (AsyncActionTask's address
     * save): the landmark goes in the second street line; the coordinates and the primary and
     * active flags have no field in this request and are not sent.
     */
    constructor(label: String, recipientName: String?, recipientPhone: String?, streetAddress: String, provinceId: String, cityId: String, districtId: String, subdistrictId: String, postalCode: String, landmark: String, latitude: String?, longitude: String?, addressNotes: String?, isPrimary: Boolean, isActive: Boolean, customerId: String?) : this(
        street_address = streetAddress, street_address_2 = landmark, postal_code = postalCode, label = label,
        province_id = provinceId, city_id = cityId, district_id = districtId, subdistrict_id = subdistrictId,
        recipient_name = recipientName, recipient_phone = recipientPhone, address_notes = addressNotes, customer_id = customerId,
    )

    /** The constructor [CreateAddressRequestSerializer] builds with: [seen1] marks the fields read; a missing required one throws, a missing optional one keeps its default. */
    internal constructor(seen1: Int, streetAddress: String?, streetAddress2: String?, postalCode: String?, label: String?, addressType: String?, countryId: String?, provinceId: String?, cityId: String?, districtId: String?, subdistrictId: String?, recipientName: String?, recipientPhone: String?, addressNotes: String?, isPickupEligible: Boolean, isDeliveryEligible: Boolean, isVerified: Boolean, customerId: String?) : this(
        checkSeen(intArrayOf(seen1), intArrayOf(1), serializer().descriptor, streetAddress) as String,
        if (seen1 and 2 != 0) streetAddress2 else null,
        if (seen1 and 4 != 0) postalCode else null,
        if (seen1 and 8 != 0) label as String else "Rumah",
        if (seen1 and 16 != 0) addressType as String else "home",
        if (seen1 and 32 != 0) countryId else null,
        if (seen1 and 64 != 0) provinceId else null,
        if (seen1 and 128 != 0) cityId else null,
        if (seen1 and 256 != 0) districtId else null,
        if (seen1 and 512 != 0) subdistrictId else null,
        if (seen1 and 1024 != 0) recipientName else null,
        if (seen1 and 2048 != 0) recipientPhone else null,
        if (seen1 and 4096 != 0) addressNotes else null,
        if (seen1 and 8192 != 0) isPickupEligible else true,
        if (seen1 and 16384 != 0) isDeliveryEligible else true,
        if (seen1 and 32768 != 0) isVerified else false,
        if (seen1 and 65536 != 0) customerId else null,
    )
}
