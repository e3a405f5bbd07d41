package app.outlet

/**
 * An address shown or edited by its region ids and names (country, province, city, district,
 * subdistrict); the region pickers look their entries up by these.
 */
interface AddressDisplay {
    val countryId: String?
    val provinceId: String?
    val cityId: String?
    val districtId: String?
    val subdistrictId: String?
    val countryName: String?
    val provinceName: String?
    val cityName: String?
    val districtName: String?
    val subdistrictName: String?
}
