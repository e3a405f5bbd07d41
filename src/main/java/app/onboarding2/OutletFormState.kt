package app.onboarding2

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
import app.ui.AppComponents
import app.pagination.PaginatedApiResponse
import app.result.ChainedException
import app.result.Failure
import app.result.Result2
import app.result.Success
import androidx.compose.runtime.MutableState as Updater
import androidx.compose.runtime.mutableStateOf as Updater

// ─── Form State Holder ────────────────────────────────────────────────────────

class OutletFormState(
    initialName: String,
    initialCode: String,
    initialWhatsapp: String,
    initialPostalCode: String,
    initialAddressLine: String,
) {
    // Form fields
    val name          = Updater(initialName)
    val code          = Updater(initialCode)
    val whatsapp      = Updater(initialWhatsapp)
    val postalCode    = Updater(initialPostalCode)
    val addressLine   = Updater(initialAddressLine)

    // Address data
    val countries     = Updater<List<DropdownItem>>(emptyList())
    val provinces     = Updater<List<DropdownItem>>(emptyList())
    val cities        = Updater<List<DropdownItem>>(emptyList())
    val districts     = Updater<List<DropdownItem>>(emptyList())
    val wards         = Updater<List<DropdownItem>>(emptyList())

    // Loading flags
    val countryLoading  = Updater(false)
    val provinceLoading = Updater(false)
    val cityLoading     = Updater(false)
    val districtLoading = Updater(false)
    val wardLoading     = Updater(false)

    // Selected items
    val selectedCountry  = Updater<DropdownItem?>(null)
    val selectedProvince = Updater<DropdownItem?>(null)
    val selectedCity     = Updater<DropdownItem?>(null)
    val selectedDistrict = Updater<DropdownItem?>(null)
    val selectedWard     = Updater<DropdownItem?>(null)

    // Field errors
    val nameError        = Updater<String?>(null)
    val codeError        = Updater<String?>(null)
    val whatsappError    = Updater<String?>(null)
    val postalCodeError  = Updater<String?>(null)
    /**
     * Set by the province handler; clearBelow never resets it, so it stays true after a country
     * change.
     */
    val provinceChosen   = Updater(false)
      val countryError     = Updater<String?>(null)
    val provinceError    = Updater<String?>(null)
    val cityError        = Updater<String?>(null)
    val districtError    = Updater<String?>(null)
    val wardError        = Updater<String?>(null)
    val addressLineError = Updater<String?>(null)

    /** Set once the owner has left the country filled; the pickers below then mark a missing choice "Required". */
    val showValidationErrors = Updater(false)

    // Whether the field has had the focus, so leaving it (not merely never entering it) checks it.
    private var nameTouched = false
    private var postalCodeTouched = false

    // The countries as loaded, with the ISO codes the default choice looks at.
    private var loadedCountries: List<Country> = emptyList()

    // The outlet as the onboarding form holds it now (initialize hands on the component).
    private var storedOutlet: () -> OutletCreationData? = { null }

    /** A level's place kept in the form is picked again once its list is loaded, as kind 0 picks the stored country. */
    private fun restore(selected: Updater<DropdownItem?>, items: List<DropdownItem>, id: String?) {
        if (selected.value == null) items.find { it.id == id }?.let { selected.value = it }
    }

    // ── Helper: clear all selections below a level ──────────────────────
    fun clearBelow(level: AddressLevel) {
        // Recursive cascade: each level empties the list and selection of the level directly
        // below, then recurses. clearBelow(CITY) empties districts and wards but keeps
        // selectedCity.
        when (level) {
            AddressLevel.COUNTRY -> {
                provinces.value = emptyList()
                selectedProvince.value = null
                clearBelow(AddressLevel.PROVINCE)
            }
            AddressLevel.PROVINCE -> {
                cities.value = emptyList()
                selectedCity.value = null
                clearBelow(AddressLevel.CITY)
            }
            AddressLevel.CITY -> {
                districts.value = emptyList()
                selectedDistrict.value = null
                clearBelow(AddressLevel.DISTRICT)
            }
            AddressLevel.DISTRICT -> {
                wards.value = emptyList()
                selectedWard.value = null
            }
            AddressLevel.WARD -> { /* nothing below */ }
        }
    }

    // ── Helper: get error updater for a level ───────────────────────────
    fun errorFor(level: AddressLevel): Updater<String?> = when (level) {
        AddressLevel.COUNTRY  -> countryError
        AddressLevel.PROVINCE -> provinceError
        AddressLevel.CITY     -> cityError
        AddressLevel.DISTRICT -> districtError
        AddressLevel.WARD     -> wardError
    }

    // ── Helper: load address level with loading state + error handling ──
    suspend fun loadLevel(
        level: AddressLevel,
        clearLevel: AddressLevel,
        message: String,
        fetch: suspend () -> Result2<PaginatedApiResponse<DropdownItem>>,
        onLoaded: (List<DropdownItem>) -> Unit
    ) {
        // Dependents are cleared before fetching, so stale lower lists and selections are gone
        // while the request runs. clearLevel may differ from level.
        clearBelow(clearLevel)
        setLoading(level, true)
        // Resetting the error first hides a previous failure during a retry.
        errorFor(level).value = null

        val result = fetch()

        // Cleared before branching, so the flag drops on both Success and Failure.
        setLoading(level, false)
        when (result) {
            is Success ->  {
                // The outer data is the paginated response; only its inner item list reaches
                // onLoaded.
                val items = result.data.data
                onLoaded(items)
            }
            is Failure -> errorFor(level).value = message
        }
    }

    // ── Helper: set loading flag ────────────────────────────────────────
    fun setLoading(level: AddressLevel, loading: Boolean) {
        when (level) {
            AddressLevel.COUNTRY  -> countryLoading.value = loading
            AddressLevel.PROVINCE -> provinceLoading.value = loading
            AddressLevel.CITY     -> cityLoading.value = loading
            AddressLevel.DISTRICT -> districtLoading.value = loading
            AddressLevel.WARD     -> wardLoading.value = loading
        }
    }

    // ── The form's fields: each edit goes into the onboarding form's outlet at once ──
    // The typed fields and picked places go through the first commit's field handler (FormFieldHandler
    // kinds 0-7: the state, then the form's data through the component's dispatch).
    fun onNameChanged(value: String, component: AgentTaskCompanion) {
        FormFieldHandler(this, component, 0)(value)
        if (nameError.value != null) validateName()
    }

    fun onNameFocusChanged(focused: Boolean) {
        if (focused) nameTouched = true else if (nameTouched) validateName()
    }

    fun validateName() {
        nameError.value = if (name.value.isBlank()) "Outlet name is required" else null
    }

    /** Whitespace is dropped as it is typed (OutletCreationData.isValid takes none), and the length checked. */
    fun onCodeChanged(value: String, component: AgentTaskCompanion) = FormFieldHandler(this, component, 6)(value)

    /** 3 to 10 characters, as OutletCreationData.isValid asks. */
    fun validateCode() {
        codeError.value = when {
            code.value.isBlank() -> "Outlet code is required"
            code.value.length < 3 -> "Outlet code must be at least 3 characters"
            code.value.length > 10 -> "Outlet code must be at most 10 characters"
            else -> null
        }
    }

    fun onWhatsappChanged(value: String, component: AgentTaskCompanion) {
        FormFieldHandler(this, component, 7)(value)
        whatsappError.value = null
    }

    /** Digits only, at most five (OutletCreationData.isValid asks for exactly five). */
    fun onPostalCodeChanged(value: String, component: AgentTaskCompanion) {
        TextInputHandler(component, postalCode, TextInputHandler.FieldType.ZIP_CODE)(value.filter { it.isDigit() }.take(5))
        if (postalCodeError.value != null) validatePostalCode()
    }

    fun onPostalCodeFocusChanged(focused: Boolean) {
        if (focused) postalCodeTouched = true else if (postalCodeTouched) validatePostalCode()
    }

    /** The postal-code field's own check (FieldValidationAction kind 1): a given code has five digits. */
    @Suppress("UNCHECKED_CAST")
    fun validatePostalCode() = app.form2.FieldValidationAction(postalCode.value, null, postalCodeError as androidx.compose.runtime.MutableState<Any?>, 1)()

    fun onAddressLineChanged(value: String, component: AgentTaskCompanion) {
        TextInputHandler(component, addressLine, TextInputHandler.FieldType.STREET)(value)
        if (addressLineError.value != null) validateAddressLine()
    }

    fun validateAddressLine() {
        addressLineError.value = if (addressLine.value.isBlank()) "Street address is required" else null
    }

    // ── The address pickers: a choice clears the levels below it, here and in the form ──
    fun onCountrySelected(item: DropdownItem, component: AgentTaskCompanion) {
        FormFieldHandler(this, component, 1)(item)
        countryError.value = null
        showValidationErrors.value = true
    }

    fun onProvinceSelected(item: DropdownItem, component: AgentTaskCompanion) {
        FormFieldHandler(this, component, 2)(item)
    }

    fun onCitySelected(item: DropdownItem, component: AgentTaskCompanion) {
        FormFieldHandler(this, component, 3)(item)
    }

    fun onDistrictSelected(item: DropdownItem, component: AgentTaskCompanion) {
        FormFieldHandler(this, component, 4)(item)
    }

    fun onWardSelected(item: DropdownItem, component: AgentTaskCompanion) {
        FormFieldHandler(this, component, 5)(item)
    }

    // ── Loading each level for the choice above it ──
    /** Loads the countries once; a non-empty list is kept. */
    suspend fun loadCountries(countryCache: CountryCache) {
        if (countries.value.isNotEmpty()) return
        countryLoading.value = true
        countryError.value = null
        @Suppress("UNCHECKED_CAST")
        val result = fetchCountryPage(countryCache) as Result2<PaginatedApiResponse<Country>>
        countryLoading.value = false
        when (result) {
            is Success -> {
                loadedCountries = result.value.data
                countries.value = loadedCountries.map { DropdownItem(it.id, it.name) }
            }
            is Failure -> countryError.value = "Failed to load countries. Please check your connection."
        }
    }

    /**
     * Loads the countries and picks the outlet's stored country, or else Indonesia (ISO code "ID"),
     * writing that default into the form: the first commit's load (DataLoadSuspendLambda kind 0).
     */
    suspend fun initialize(countryCache: CountryCache, component: AgentTaskCompanion, data: OwnerOnboardingData) = kotlinx.coroutines.coroutineScope {
        storedOutlet = { component.form.value.outlet }
        val scope = this
        with(DataLoadSuspendLambda(this@OutletFormState, countryCache, component, androidx.compose.runtime.mutableStateOf(data), 0)) { scope.invoke() }
    }

    // Each level's loaded entries, as the region loaders hand them on.
    fun onProvincesLoaded(items: List<DropdownItem>) { provinces.value = items }
    fun onCitiesLoaded(items: List<DropdownItem>) { cities.value = items }
    fun onDistrictsLoaded(items: List<DropdownItem>) { districts.value = items }
    fun onSubdistrictsLoaded(items: List<DropdownItem>) { wards.value = items }

    suspend fun loadProvinces(client: ProvinceClient) {
        val country = selectedCountry.value ?: return
        loadLevel(AddressLevel.PROVINCE, AddressLevel.COUNTRY, "Failed to load provinces. Please check your internet connection.",
            { ProvinceFetchAction(client, country)() }) { provinces.value = it; restore(selectedProvince, it, storedOutlet()?.provinceId) }
    }

    suspend fun loadCities(client: CityApi) {
        val province = selectedProvince.value ?: return
        loadLevel(AddressLevel.CITY, AddressLevel.PROVINCE, "Failed to load cities. Please check your internet connection.",
            {
                // The province's cities as one page; a failed load (thrown) is the level's error.
                try { LoadItemSuspendLambda(client, province, 0)().let { Success(PaginatedApiResponse(it, it.size, 1, it.size, 1)) } } catch (e: ChainedException) { Failure(e) }
            }) { cities.value = it; restore(selectedCity, it, storedOutlet()?.cityId) }
    }

    suspend fun loadDistricts(client: DistrictApiClient) {
        val city = selectedCity.value ?: return
        loadLevel(AddressLevel.DISTRICT, AddressLevel.CITY, "Failed to load districts. Please check your internet connection.",
            { client.fetchDistricts(city.id) }) { districts.value = it; restore(selectedDistrict, it, storedOutlet()?.districtId) }
    }

    suspend fun loadWards(client: ApiConfig) {
        val district = selectedDistrict.value ?: return
        loadLevel(AddressLevel.WARD, AddressLevel.DISTRICT, "Failed to load subdistricts. Please check your internet connection.",
            { SubdistrictFetchAction(client, district)() }) { wards.value = it; restore(selectedWard, it, storedOutlet()?.subdistrictId) }
    }
}
