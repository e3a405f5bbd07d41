package app.outlet

/**
 * An address shown or edited by its region ids and names (country, province, city, district,
 * subdistrict); the region pickers look their entries up by these.
 */
interface AddressDisplay {
    val countryId: String? get() = null
    val provinceId: String? get() = null
    val cityId: String? get() = null
    val districtId: String? get() = null
    val subdistrictId: String? get() = null
    val countryName: String? get() = null
    val provinceName: String? get() = null
    val cityName: String? get() = null
    val districtName: String? get() = null
    val subdistrictName: String? get() = null

    // The address as a warehouse's lines show it (app.warehouse.ui.AddressAdapter); the outlet info
    // holds its postal code, phone and latitude (a number) here too.
    val streetAddress: String? get() = null
    val streetAddress2: String? get() = null
    val district: String? get() = null
    val postalCode: String? get() = null
    val phone: String? get() = null
    val latitude: Any? get() = null
    val subdistrict: String? get() = null
    val province: String? get() = null
    val country: String? get() = null
    val city: String? get() = null

    // The address as a customer's profile lists it (app.customer.ui.AddressInfo).
    fun label(): String? = null
    fun recipientName(): String? = null
    fun subdistrict(): String? = null
    fun district(): String? = null
    fun city(): String? = null
    fun province(): String? = null
    fun country(): String? = null
    fun postalCode(): String? = null
    fun latitude(): String? = null
    fun longitude(): String? = null
}
