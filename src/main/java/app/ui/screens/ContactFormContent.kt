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
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import app.api.ApiConfig
import app.api.AuthenticatedMediaApi
import app.api.CityApi
import app.api.DistrictApiClient
import app.api.ProvinceClient
import app.common.model.DropdownItem
import app.outlet.RegionLevel
import app.outlet.SelectionState
import app.outlet.SetterLambda
import app.model.City
import app.model.District
import app.model.Province
import app.model.Subdistrict
import app.receipt.textField
import app.onboarding2.children
import app.result.Success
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
 * [initial]'s regions picked once their lists arrive: the country through the first commit's setter
 * (SetterLambda 12), each level below as the outlet edit loads its own ([RegionLevel]: FetchPipelineLambda,
 * ItemFinder, the picks through SetterLambda 18-21).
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
        form.hours.firstOrNull { it.id == initial?.countryId }?.let { SetterLambda(12, form)(it) }
    }
    RegionLevel(form.selectedItem?.id, form, initial, 0, 5, 4, 18, { form.pendingItem }, { (it as Province).let { r -> DropdownItem(r.id, r.name) } }) {
        provinces.children("country_id", it, provinces::parseResponse) { r -> r }
    }
    RegionLevel(form.pendingItem?.id, form, initial, 8, 4, 6, 19, { form.focusedItem }, { (it as City).let { r -> DropdownItem(r.id, r.name) } }) {
        cities.children("province_id", it, cities::parseResponse) { r -> r }
    }
    RegionLevel(form.focusedItem?.id, form, initial, 10, 11, 0, 20, { form.editingItem }, { (it as District).let { r -> DropdownItem(r.id, r.name) } }) {
        districts.children("city_id", it, districts::parseResponse) { r -> r }
    }
    RegionLevel(form.editingItem?.id, form, initial, 2, 3, 2, 21, { form.previewItem }, { (it as Subdistrict).let { r -> DropdownItem(r.id, r.name) } }) {
        subdistricts.children("district_id", it, subdistricts::parseResponse) { r -> r }
    }
    return form
}
