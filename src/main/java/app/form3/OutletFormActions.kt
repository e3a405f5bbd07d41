package app.form3

import app.api.ApiConfig
import app.api.CityApi
import app.api.DistrictApiClient
import app.api.ProvinceClient
import app.cache2.CountryCache
import app.common.model.DropdownItem
import app.common.model.OutletCreationData
import app.common.model.OwnerOnboardingData
import app.executor2.OrderComponents
import app.model.Country
import app.onboarding.AgentTaskCompanion
import app.onboarding2.AddressLevel
import app.onboarding2.OutletFormState
import app.onboarding2.fetchCities
import app.onboarding2.fetchDistricts
import app.onboarding2.fetchLatestSubdistricts
import app.onboarding2.fetchProvinces
import app.promo.state.StateReducer
import app.result.Failure
import app.result.Success
import app.ui.AppComponents

/*
 * What the outlet form (OutletForm, LocationSelectors) does with its OutletFormState: each edit is
 * kept in the form state and handed to the onboarding component's data, each selection clears the
 * levels below it, and each level loads the regions under the chosen parent.
 */

private fun AgentTaskCompanion.updateOutlet(change: OutletCreationData.() -> OutletCreationData) =
    updateForm { it.copy(outlet = it.outlet.change()) }

fun OutletFormState.onNameChanged(value: String, component: AgentTaskCompanion) {
    name.value = value
    if (nameError.value != null) nameError.value = null
    component.updateForm(StateReducer(value, 17))
}

/** Leaving the name field with a blank name shows the required error. */
fun OutletFormState.onNameFocusChanged(focused: Boolean) {
    if (!focused) nameError.value = if (name.value.isBlank()) "Outlet name is required" else null
}

/** Whitespace is dropped; lengths 3 to 10 pass, an empty code is checked when the field is left. */
fun OutletFormState.onCodeChanged(value: String, component: AgentTaskCompanion) {
    val clean = value.filter { !it.isWhitespace() }
    code.value = clean
    component.updateForm(StateReducer(clean, 18))
    codeError.value = when {
        clean.isEmpty() -> null
        clean.length < 3 -> "Outlet code must be at least 3 characters"
        clean.length > 10 -> "Outlet code must be at most 10 characters"
        else -> null
    }
}

fun OutletFormState.validateCode() {
    if (code.value.isEmpty()) codeError.value = "Outlet code is required"
}

fun OutletFormState.onWhatsappChanged(value: String, component: AgentTaskCompanion) {
    whatsapp.value = value
    component.updateForm(StateReducer(value, 16))
}

fun OutletFormState.onPostalCodeChanged(value: String, component: AgentTaskCompanion) {
    postalCode.value = value
    if (postalCodeError.value != null && value.length == 5) postalCodeError.value = null
    component.updateForm(StateReducer(value, 15))
}

/** The outlet's postal code has exactly five characters (OutletCreationData.isValid). */
fun OutletFormState.onPostalCodeFocusChanged(focused: Boolean) {
    if (!focused) postalCodeError.value = when {
        postalCode.value.isBlank() -> "Postal code is required"
        postalCode.value.length != 5 -> "Postal code must be 5 digits"
        else -> null
    }
}

fun OutletFormState.onAddressLineChanged(value: String, component: AgentTaskCompanion) {
    addressLine.value = value
    component.updateForm(StateReducer(value, 19))
}

/** The street address is kept in the address-line field; it is blank only when nothing was typed. */
fun OutletFormState.validateAddressLine() {
    addressLineError.value = if (addressLine.value.isBlank()) "Street address is required" else null
}

fun OutletFormState.onCountrySelected(item: DropdownItem, component: AgentTaskCompanion) {
    selectedCountry.value = item
    clearBelow(AddressLevel.COUNTRY)
    component.updateOutlet {
        copy(countryId = item.id, countryName = item.name, provinceId = null, provinceName = null, cityId = null,
            cityName = null, districtId = null, districtName = null, subdistrictId = null, subdistrictName = null)
    }
}

fun OutletFormState.onProvinceSelected(item: DropdownItem, component: AgentTaskCompanion) {
    selectedProvince.value = item
    provinceChosen.value = true
    clearBelow(AddressLevel.PROVINCE)
    component.updateOutlet {
        copy(provinceId = item.id, provinceName = item.name, cityId = null, cityName = null, districtId = null,
            districtName = null, subdistrictId = null, subdistrictName = null)
    }
}

fun OutletFormState.onCitySelected(item: DropdownItem, component: AgentTaskCompanion) {
    selectedCity.value = item
    clearBelow(AddressLevel.CITY)
    component.updateOutlet {
        copy(cityId = item.id, cityName = item.name, districtId = null, districtName = null, subdistrictId = null,
            subdistrictName = null)
    }
}

fun OutletFormState.onDistrictSelected(item: DropdownItem, component: AgentTaskCompanion) {
    selectedDistrict.value = item
    clearBelow(AddressLevel.DISTRICT)
    component.updateOutlet {
        copy(districtId = item.id, districtName = item.name, subdistrictId = null, subdistrictName = null)
    }
}

fun OutletFormState.onWardSelected(item: DropdownItem, component: AgentTaskCompanion) {
    selectedWard.value = item
    component.updateOutlet { copy(subdistrictId = item.id, subdistrictName = item.name) }
}

/** Loads the countries once; an empty list is loaded again (the retry). */
suspend fun OutletFormState.loadCountries(countryCache: CountryCache) {
    if (countries.value.isEmpty()) fetchCountries(countryCache)
}

/** The countries as loaded, or null when the load failed (the error is shown). */
private suspend fun OutletFormState.fetchCountries(countryCache: CountryCache): List<Country>? {
    countryLoading.value = true
    countryError.value = null
    val result = countryCache.fetchRecentList(1, 100)
    countryLoading.value = false
    return when (result) {
        is Success -> result.data.data.also { loaded -> countries.value = loaded.map { DropdownItem(it.id, it.name) } }
        is Failure -> {
            countryError.value = "Failed to load countries. Please check your connection."
            null
        }
    }
}

/**
 * First load of the form: the countries, then the country the onboarding data already holds, or
 * else Indonesia, which is handed to the component as the outlet's country.
 */
suspend fun OutletFormState.initialize(countryCache: CountryCache, component: AgentTaskCompanion, data: OwnerOnboardingData) {
    if (countries.value.isNotEmpty()) return
    val loaded = fetchCountries(countryCache) ?: return
    if (selectedCountry.value == null) {
        val stored = data.outlet.countryId?.let { id -> loaded.find { it.id == id } }
        if (stored != null) selectedCountry.value = DropdownItem(stored.id, stored.name)
    }
    if (selectedCountry.value == null) {
        val indonesia = loaded.find { it.isocode == "ID" || it.name.contains("Indonesia") }
        if (indonesia != null) {
            selectedCountry.value = DropdownItem(indonesia.id, indonesia.name)
            component.updateOutlet { copy(countryId = indonesia.id, countryName = indonesia.name) }
        }
    }
}

suspend fun OutletFormState.loadProvinces(client: ProvinceClient) {
    val country = selectedCountry.value ?: return
    loadLevel(AddressLevel.PROVINCE, AddressLevel.COUNTRY,
        "Failed to load provinces. Please check your internet connection.",
        { OrderComponents.fetchProvinces(client, country.itemId) }) { provinces.value = it }
}

suspend fun OutletFormState.loadCities(client: CityApi) {
    val province = selectedProvince.value ?: return
    loadLevel(AddressLevel.CITY, AddressLevel.PROVINCE,
        "Failed to load cities. Please check your internet connection.",
        { client.fetchCities(province.itemId) }) { cities.value = it }
}

suspend fun OutletFormState.loadDistricts(client: DistrictApiClient) {
    val city = selectedCity.value ?: return
    loadLevel(AddressLevel.DISTRICT, AddressLevel.CITY,
        "Failed to load districts. Please check your internet connection.",
        { client.fetchDistricts(city.itemId) }) { districts.value = it }
}

suspend fun OutletFormState.loadWards(client: ApiConfig) {
    val district = selectedDistrict.value ?: return
    loadLevel(AddressLevel.WARD, AddressLevel.DISTRICT,
        "Failed to load subdistricts. Please check your internet connection.",
        { AppComponents.fetchLatestSubdistricts(client, district.itemId) }) { wards.value = it }
}
