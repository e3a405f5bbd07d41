package app.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import app.form2.NameValidator
import app.form2.PairStyleHolder
import app.ui3.ComposeScreens
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import app.api.ApiConfig
import app.api.AuthenticatedMediaApi
import app.api.CityApi
import app.api.DistrictApiClient
import app.api.ProvinceClient
import app.common.model.DropdownItem
import app.outlet.SelectionState
import app.receipt.textField
import app.onboarding2.fetchDistricts
import app.onboarding2.fetchLatestSubdistricts
import app.result.Success
import app.ui.AppComponents
import app.warehouse.ui.InitialAddressLocation
import org.koin.compose.koinInject

/** A contact's name, phone and e-mail, as the warehouse editor's "Kontak" section draws them. */
@Composable
fun ContactFormContent(name: String, onNameChange: (String) -> Unit, phone: String, onPhoneChange: (String) -> Unit, email: String, onEmailChange: (String) -> Unit) {
    // The first commit's person-name check (NameValidator: an optional name of letters, at least 3) on each typed name, and its icon (PairStyleHolder).
    val nameError = remember { mutableStateOf<String?>(null) }
    textField(value = name, onValueChange = { typed -> NameValidator(typed, true, 3, null, u0.b1_2.of(nameError)).invoke(); onNameChange(typed) },
        modifier = Modifier.fillMaxWidth(), label = "Nama Kontak", errorText = nameError.value,
        leadingIcon = { PairStyleHolder.nameContent.invoke(currentComposer, 0) })
    textField(value = phone, onValueChange = onPhoneChange, modifier = Modifier.fillMaxWidth(), label = "Telepon",
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone))
    // The first commit's e-mail field (ComposeScreens.EmailField, with its icon).
    ComposeScreens.EmailField(email, onEmailChange, Modifier.fillMaxWidth(), "Email", true, "", false, true, currentComposer, 0)
}

/**
 * The address form's region state: the countries, then the provinces of the picked country, the
 * cities of the picked province, the districts of the picked city and the subdistricts of the picked
 * district (each list's loading flag set while it loads, as ScreenContent6 reads them), with
 * [initial]'s regions picked once their lists arrive.
 */
@Composable
fun rememberSelectionState(initial: InitialAddressLocation?): SelectionState {
    val form = remember(initial) { SelectionState() }
    val countries: AuthenticatedMediaApi = koinInject()
    val provinces: ProvinceClient = koinInject()
    val cities: CityApi = koinInject()
    val districts: DistrictApiClient = koinInject()
    val subdistricts: ApiConfig = koinInject()
    LaunchedEffect(form) {
        form.isReady = true
        form.hours = (countries.fetchPage(1, 500, "name", false) as? Success)?.value?.data.orEmpty().map { DropdownItem(it.id, it.name) }
        form.isReady = false
        form.hours.firstOrNull { it.id == initial?.countryId }?.let { form.selectItem(it) }
        snapshotFlow { form.selectedItem?.id }.collect { country ->
            if (country == null) return@collect
            form.isSaving = true
            form.dayFilters = (provinces.fetchPage(1, 500, "name", false) as? Success)?.value?.data.orEmpty()
                .filter { it.countryId == country }.map { DropdownItem(it.id, it.name) }
            form.isSaving = false
            form.dayFilters.firstOrNull { it.id == initial?.provinceId }?.let { if (form.pendingItem == null) form.queueItem(it) }
        }
    }
    LaunchedEffect(form) {
        snapshotFlow { form.pendingItem?.id }.collect { province ->
            if (province == null) return@collect
            form.isOpen = true
            form.timeSlots = (cities.fetchPage(1, 500, "name", false) as? Success)?.value?.data.orEmpty()
                .filter { it.provinceId == province }.map { DropdownItem(it.id, it.name) }
            form.isOpen = false
            form.timeSlots.firstOrNull { it.id == initial?.cityId }?.let { if (form.focusedItem == null) form.focusItem(it) }
        }
    }
    LaunchedEffect(form) {
        snapshotFlow { form.focusedItem?.id }.collect { city ->
            if (city == null) return@collect
            form.isError = true
            form.searchResults = (districts.fetchDistricts(city) as? Success)?.value?.data.orEmpty()
            form.isError = false
            form.searchResults.firstOrNull { it.id == initial?.districtId }?.let { if (form.editingItem == null) form.editItem(it) }
        }
    }
    LaunchedEffect(form) {
        snapshotFlow { form.editingItem?.id }.collect { district ->
            if (district == null) return@collect
            form.isDirty = true
            form.quickFilters = (AppComponents.fetchLatestSubdistricts(subdistricts, district) as? Success)?.value?.data.orEmpty()
            form.isDirty = false
            form.quickFilters.firstOrNull { it.id == initial?.subdistrictId }?.let { if (form.previewItem == null) form.previewItem = it }
        }
    }
    return form
}
