package app.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * UpdateAddressRequest
 *
 * @param streetAddress Street Address
 * @param streetAddress2 Street Address 2
 * @param postalCode Postal Code
 * @param label Label
 * @param addressNotes Delivery Instructions
 * @param isPickupEligible Pickup Eligible
 * @param isDeliveryEligible Delivery Eligible
 */
@Serializable

data class UpdateAddressRequest (

    /* Street Address */
    @SerialName(value = "street_address")
    val streetAddress: kotlin.String? = null,

    /* Street Address 2 */
    @SerialName(value = "street_address_2")
    val streetAddress2: kotlin.String? = null,

    /* Postal Code */
    @SerialName(value = "postal_code")
    val postalCode: kotlin.String? = null,

    /* Label */
    val label: kotlin.String? = null,

    @SerialName(value = "address_type")
    val addressType: kotlin.String? = null,

    @SerialName(value = "country_id")
    val countryId: kotlin.String? = null,

    @SerialName(value = "province_id")
    val provinceId: kotlin.String? = null,

    @SerialName(value = "city_id")
    val cityId: kotlin.String? = null,

    @SerialName(value = "district_id")
    val districtId: kotlin.String? = null,

    @SerialName(value = "subdistrict_id")
    val subdistrictId: kotlin.String? = null,

    @SerialName(value = "recipient_name")
    val recipientName: kotlin.String? = null,

    @SerialName(value = "recipient_phone")
    val recipientPhone: kotlin.String? = null,

    /* Delivery Instructions */
    @SerialName(value = "address_notes")
    val addressNotes: kotlin.String? = null,

    /* Pickup Eligible */
    @SerialName(value = "is_pickup_eligible")
    val isPickupEligible: kotlin.Boolean? = null,

    /* Delivery Eligible */
    @SerialName(value = "is_delivery_eligible")
    val isDeliveryEligible: kotlin.Boolean? = null,

) {
    /**
     * The request in the order an address form hands its fields over (AsyncActionTask's address
     * save), as [CreateAddressRequest]'s form constructor takes them, less the customer.
     */
    constructor(label: String, recipientName: String?, recipientPhone: String?, streetAddress: String, provinceId: String, cityId: String, districtId: String, subdistrictId: String, postalCode: String, landmark: String, latitude: String?, longitude: String?, addressNotes: String?, isPrimary: Boolean, isActive: Boolean) : this(
        streetAddress = streetAddress, streetAddress2 = landmark, postalCode = postalCode, label = label,
        provinceId = provinceId, cityId = cityId, districtId = districtId, subdistrictId = subdistrictId,
        recipientName = recipientName, recipientPhone = recipientPhone, addressNotes = addressNotes,
    )
}
