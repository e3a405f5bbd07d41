package app.customer.ui

import app.model.Address
import app.outlet.AddressDisplay

/**
 * Only recipient name, district id, country id, postal code and latitude are mapped; every other
 * field always returns null.
 */
internal class AddressInfo(val address: Address) : AddressDisplay {
    override fun label(): String? = null
    override fun recipientName(): String? = address.recipientName
    override fun subdistrict(): String? = null
    override fun district(): String? = address.districtId
    override fun city(): String? = null
    override fun province(): String? = null
    override fun country(): String? = address.countryId
    override fun postalCode(): String? = address.postalCode
    override fun latitude(): String? = address.latitude?.toString()
    override fun longitude(): String? = null
}
