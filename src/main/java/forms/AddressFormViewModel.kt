package forms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.model.DropdownItem
import app.model.City
import app.model.Country
import app.model.District
import app.model.Province
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import model.Village

/**
 * The address form's cascading regions: country, province, city, district and village. Picking a
 * level loads the next one (through the loaders given), clears the levels under it and tells
 * [onSelect] (the level and the region's record).
 */
@Suppress("UNCHECKED_CAST")
class AddressFormViewModel(
    private val loadCountries: suspend () -> List<Country>,
    private val loadProvinces: suspend (String) -> List<Province>,
    private val loadCities: suspend (String) -> List<City>,
    private val loadDistricts: suspend (String) -> List<District>,
    private val loadVillages: suspend (String) -> List<Village>,
    private val onSelect: (Int, Any?) -> Unit = { _, _ -> },
) : ViewModel() {
    // Compose state, so that the form that reads these recomposes when a list loads or an option is picked.
    private val countryList = mutableStateOf<List<Country>>(emptyList())
    val provinces: State<List<Province>> = mutableStateOf(emptyList())
    val cities: State<List<City>> = mutableStateOf(emptyList())
    val districts: State<List<District>> = mutableStateOf(emptyList())
    val villages: State<List<Village>> = mutableStateOf(emptyList())

    /** The chosen option of each level (0 country ... 4 village) and whether a level's list is loading. */
    private val selected = List(5) { mutableStateOf<DropdownItem?>(null) }
    private val loading = List(5) { mutableStateOf(false) }
    private val lists = listOf(countryList, provinces, cities, districts, villages).map { it as MutableState<List<*>> }

    init {
        load(0) { loadCountries() }
    }

    fun countries(): List<Country> = countryList.value

    fun isLoadingCountries() = loading[0].value
    fun isLoadingProvinces() = loading[1].value
    fun isLoadingCities() = loading[2].value
    fun isLoadingDistricts() = loading[3].value
    fun isLoadingVillages() = loading[4].value

    fun selectedCountry() = selected[0].value
    fun selectedProvince() = selected[1].value
    fun selectedCity() = selected[2].value
    fun selectedDistrict() = selected[3].value
    fun selectedVillage() = selected[4].value

    /** Picks [option] at [level] (0 country ... 4 village), clears the levels under it and loads the next one. */
    fun select(level: Int, option: DropdownItem) = pick(level, option, true)

    /** Shows the regions [ids] (country down to village) as picked, each list loaded on the way; [onSelect] is not told. */
    fun preset(ids: List<String?>) {
        viewModelScope.launch {
            for ((level, id) in ids.withIndex()) {
                snapshotFlow { loading[level].value }.first { !it }
                val option = lists[level].value.map { region(it) }.firstOrNull { it.id == id } ?: break
                pick(level, option, false)
            }
        }
    }

    /** A region of any level as its picker shows it. */
    private fun region(item: Any?): DropdownItem = when (item) {
        is Country -> DropdownItem(item.id, item.name)
        is Province -> DropdownItem(item.id, item.name)
        is City -> DropdownItem(item.id, item.name)
        is District -> DropdownItem(item.id, item.name)
        else -> (item as Village).let { DropdownItem(it.id, it.name) }
    }

    private fun pick(level: Int, option: DropdownItem, notify: Boolean) {
        selected[level].value = option
        for (below in level + 1 until 5) {
            selected[below].value = null
            lists[below].value = emptyList<Any>()
        }
        when (level) {
            0 -> load(1) { loadProvinces(option.id) }
            1 -> load(2) { loadCities(option.id) }
            2 -> load(3) { loadDistricts(option.id) }
            3 -> load(4) { loadVillages(option.id) }
        }
        if (notify) onSelect(level, lists[level].value.firstOrNull { region(it).id == option.id })
    }

    private fun load(level: Int, fetch: suspend () -> List<*>) {
        loading[level].value = true
        // The list of a region picked before another above it, answered after the other's (a slow network), stood under the newer pick: it is dropped.
        val above = selected.getOrNull(level - 1)?.value
        viewModelScope.launch {
            try {
                fetch().let { if (selected.getOrNull(level - 1)?.value == above) lists[level].value = it }
            } catch (e: Exception) {
                if (selected.getOrNull(level - 1)?.value == above) lists[level].value = emptyList<Any>()
            } finally {
                loading[level].value = false
            }
        }
    }
}
