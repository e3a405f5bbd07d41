package forms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.model.DropdownItem
import app.model.City
import app.model.Country
import app.model.District
import app.model.Province
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import model.Village

/**
 * The address form's cascading regions: country, province, city, district and village. Picking a
 * level loads the next one (through the loaders given) and clears the levels under it.
 */
@Suppress("UNCHECKED_CAST")
class AddressFormViewModel(
    private val loadCountries: suspend () -> List<Country>,
    private val loadProvinces: suspend (String) -> List<Province>,
    private val loadCities: suspend (String) -> List<City>,
    private val loadDistricts: suspend (String) -> List<District>,
    private val loadVillages: suspend (String) -> List<Village>,
) : ViewModel() {
    private val countryList = MutableStateFlow<List<Country>>(emptyList())
    val provinces: StateFlow<List<Province>> = MutableStateFlow(emptyList())
    val cities: StateFlow<List<City>> = MutableStateFlow(emptyList())
    val districts: StateFlow<List<District>> = MutableStateFlow(emptyList())
    val villages: StateFlow<List<Village>> = MutableStateFlow(emptyList())

    /** The chosen option of each level (0 country ... 4 village) and whether a level's list is loading. */
    private val selected = List(5) { MutableStateFlow<DropdownItem?>(null) }
    private val loading = List(5) { MutableStateFlow(false) }
    private val lists = listOf(countryList, provinces, cities, districts, villages).map { it as MutableStateFlow<List<*>> }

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
    fun select(level: Int, option: DropdownItem) {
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
    }

    private fun load(level: Int, fetch: suspend () -> List<*>) {
        loading[level].value = true
        viewModelScope.launch {
            try {
                lists[level].value = fetch()
            } catch (e: Exception) {
                lists[level].value = emptyList<Any>()
            } finally {
                loading[level].value = false
            }
        }
    }
}
