/*
 * Holds one outlet's details in a serializable form and exposes its postal code, phone, latitude
 * and region ids and names through AddressDisplay, so one decoded object can also serve wherever
 * an AddressDisplay is expected.
 */
package app.api

import app.outlet.AddressDisplay
import kotlinx.serialization.Serializable

/**
 * Only name is required when decoding, and every other absent field takes its default. For
 * example, a payload with just a name yields outletType main, status active, coordinates 0.0,
 * staffCount 0 and pickup, delivery and walk-in all accepted.
 */
@Serializable
data class OutletInfoDto(
    val name: String,
    val code: String = "",
    val outletType: String = "main",
    val status: String = "active",
    val isPrimary: Boolean = false,
    val addressLine: String = "",
    override val postalCode: String? = null,
    override val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    override val phone: String? = null,
    val whatsapp: String? = null,
    val email: String? = null,
    val managerName: String? = null,
    val managerPhone: String? = null,
    val dailyCapacityKg: Double? = null,
    val maxConcurrentOrders: Int? = null,
    val staffCount: Int = 0,
    val acceptsPickup: Boolean = true,
    val acceptsDelivery: Boolean = true,
    val acceptsWalkin: Boolean = true,
    override val countryId: String? = null,
    override val provinceId: String? = null,
    override val cityId: String? = null,
    override val districtId: String? = null,
    override val subdistrictId: String? = null,
    override val countryName: String? = null,
    override val provinceName: String? = null,
    override val cityName: String? = null,
    override val districtName: String? = null,
    override val subdistrictName: String? = null
) : AddressDisplay
