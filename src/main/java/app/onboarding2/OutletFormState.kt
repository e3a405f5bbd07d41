package app.onboarding2

import app.common.model.DropdownItem
import app.pagination.PaginatedApiResponse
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
    val addressLineError = Updater<String?>(null)
    val showValidationErrors = Updater(false)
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
}
