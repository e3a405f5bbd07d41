/*
 * Searches a list supplied at call time for the entry matching the address in filter, across
 * districts, subdistricts, provinces and cities. Even kinds compare ids and odd kinds compare
 * names, ignoring case.
 */
package app.outlet

import app.model.City
import app.model.District
import app.model.Province
import app.model.Subdistrict

/** Finds the list entry matching the id or name held by [filter]; [kind] picks the list type and key. */
class ItemFinder(
    private val kind: Int,
    private val filter: AddressDisplay?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // The cast checks only that p1 is a List, not its element type, which is assumed from
            // the kind.
            0 -> @Suppress("UNCHECKED_CAST") (p1 as List<District>).find { it.id == filter?.districtId }
            // A null filter or null name gives null without scanning; otherwise the first entry
            // whose name equals it ignoring case wins, so "north" matches "North".
            1 -> @Suppress("UNCHECKED_CAST") (p1 as List<District>).let { list -> filter?.districtName?.let { name -> list.find { it.name.equals(name, ignoreCase = true) } } }
            2 -> @Suppress("UNCHECKED_CAST") (p1 as List<Subdistrict>).find { it.id == filter?.subdistrictId }
            3 -> @Suppress("UNCHECKED_CAST") (p1 as List<Subdistrict>).let { list -> filter?.subdistrictName?.let { name -> list.find { it.name.equals(name, ignoreCase = true) } } }
            4 -> @Suppress("UNCHECKED_CAST") (p1 as List<Province>).find { it.id == filter?.provinceId }
            5 -> @Suppress("UNCHECKED_CAST") (p1 as List<Province>).let { list -> filter?.provinceName?.let { name -> list.find { it.name.equals(name, ignoreCase = true) } } }
            6 -> @Suppress("UNCHECKED_CAST") (p1 as List<City>).find { it.id == filter?.cityId }
            else -> @Suppress("UNCHECKED_CAST") (p1 as List<City>).let { list -> filter?.cityName?.let { name -> list.find { it.name.equals(name, ignoreCase = true) } } }
        }
}
