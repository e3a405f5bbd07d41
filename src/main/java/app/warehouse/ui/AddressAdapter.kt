/*
 * Presents an Address as an AddressDisplay. Postal code, second street line and the subdistrict,
 * province and country ids are read from it at construction, and every other field is null.
 */
package app.warehouse.ui

import app.model.Address
import app.outlet.AddressDisplay

class AddressAdapter(private val address: Address) : AddressDisplay {
    override val streetAddress: String? = null
    override val streetAddress2: String? = address.streetAddress2
    override val district: String? = null
    override val postalCode: String? = address.postalCode
    override val phone: String? = null
    override val latitude: String? = null
    override val subdistrict: String? = address.subdistrictId
    override val province: String? = address.provinceId
    override val country: String? = address.countryId
    override val city: String? = null
}
