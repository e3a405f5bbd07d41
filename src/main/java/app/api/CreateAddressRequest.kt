package app.api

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
)
