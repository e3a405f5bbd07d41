/*
 * An intent carrying five location ids, from country down to subdistrict; any of them may be null,
 * and toString prints all five.
 */
package app.customer

data class UpdateLocationIdsIntent(
    val countryId: String?,
    val provinceId: String?,
    val cityId: String?,
    val districtId: String?,
    val subdistrictId: String?
) : UpdateEventFlagBase() {
    override fun toString() =
        "UpdateLocationIds(countryId=$countryId, provinceId=$provinceId, cityId=$cityId, " +
            "districtId=$districtId, subdistrictId=$subdistrictId)"
}
