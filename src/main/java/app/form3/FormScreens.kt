/*
 * Builds the outlet onboarding form: text fields for name, code, WhatsApp, postal code and street
 * address, plus a chain of five location dropdowns from country down to subdistrict. OutletForm
 * fetches the API clients and cache from Koin, creates an OutletFormState seeded from the
 * component's stored outlet, and runs effects that reload each location level when the level above
 * changes. LocationSelectors draws the dropdowns from that shared state, each one enabled only
 * once its parent is chosen, with ErrorWithRetry offering a reload under a failed level. Every
 * edit goes to the state together with the onboarding component. The remaining functions are
 * standalone helpers: they pack numbers and units into Longs, copy arrays with elements inserted
 * or removed, read a measured lazy item's size and load a remembered resource value.
 */
@file:JvmName("FormScreens")
@file:OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class)

package app.form3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.api.ApiConfig
import app.api.CityApi
import app.api.DistrictApiClient
import app.api.ProvinceClient
import app.cache2.CountryCache
import app.common.model.DropdownItem
import app.onboarding.iconLocal as LocalOnboardingComponent
import app.compose.theme.BodyTextStyle
import app.compose.theme.HeadingTextStyle
import app.lazy.LazyItem
import app.lazy.MeasuredLazyItem
import app.onboarding2.OutletFormState
import app.onboarding.rememberOutletFormState
import app.shared.LocalResourceEnvironmentProvider
import app.shared.PostalCodeField
import org.jetbrains.compose.resources.ResourceEnvironment
import app.shared.ResourceKey
import app.shared.ResourceSource
import app.ui.dropdown.LocationDropdown
import app.ui.field.OutletTextField
import app.receipt.textField as FormTextField
import app.ui.util.PhoneField
import app.auth2.focusManager as clearFocusOnTap
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.mp.KoinPlatform
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import runtime.RestartGroups
import app.ui.screens.ScreenSlotContent
import androidx.compose.runtime.ExplicitGroupsComposable

/**
 * Draws the country, province, city, district and subdistrict dropdowns and their retry rows from
 * the shared form state. Each level reads the loading flag, list, selection and error of its own
 * level, and it is enabled only when the level above has a selection and its own list is not
 * loading. The retry lambdas launch loads in a scope tied to this composition, so a retry still
 * running is cancelled when the selectors leave the screen.
 */
@Composable
@NonRestartableComposable
@ExplicitGroupsComposable
fun LocationSelectors(
    state: OutletFormState,
    countryCache: CountryCache,
    provinceClient: ProvinceClient,
    cityApi: CityApi,
    districtApi: DistrictApiClient,
    apiConfig: ApiConfig
) {
    // The value returned by start is handed to RestartGroups.end at the bottom, so the two calls
    // bracket everything this function emits.
    val restart = RestartGroups.start(currentComposer, ScreenSlotContent(state, countryCache, provinceClient, cityApi, districtApi, apiConfig, 0, 5))
    val component = LocalOnboardingComponent.current
    val scope = rememberCoroutineScope()

    Text(
        "Location Details",
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold)
    )
    Spacer(Modifier.height(12.dp))

    // Country has no parent, so it is disabled only while countries load. No "Required" fallback
    // is computed here, so its error is only the load error.
    LocationDropdown(
        label = "Country",
        placeholder = if (state.countryLoading.value) "Loading..." else "Select Country",
        selected = state.selectedCountry.value,
        items = state.countries.value.map { DropdownItem(it.id, it.name) },
        onSelect = { state.onCountrySelected(it, component) },
        modifier = Modifier.fillMaxWidth(),
        enabled = !state.countryLoading.value,
        error = state.countryError.value
    )
    // Retry reloads the whole country list through the cache, not just the failed request.
    ErrorWithRetry(state.countryError.value, state.countryLoading.value) {
        scope.launch { state.loadCountries(countryCache) }
    }
    Spacer(Modifier.height(12.dp))

    // A load error takes precedence over the "Required" hint. For example, if provinceError is
    // null, validation errors are being shown, a country is chosen, no province is chosen and
    // provinces are not loading, the error becomes "Required". If any of those conditions fails,
    // it is null.
    LocationDropdown(
        label = "Province",
        placeholder = if (state.provinceLoading.value) "Loading..." else "Select Province",
        selected = state.selectedProvince.value,
        items = state.provinces.value.map { DropdownItem(it.id, it.name) },
        onSelect = { state.onProvinceSelected(it, component) },
        modifier = Modifier.fillMaxWidth(),
        enabled = state.selectedCountry.value != null && !state.provinceLoading.value,
        error = state.provinceError.value
            ?: if (state.showValidationErrors.value && state.selectedCountry.value != null &&
                state.selectedProvince.value == null && !state.provinceLoading.value
            ) "Required" else null
    )
    ErrorWithRetry(state.provinceError.value, state.provinceLoading.value) {
        scope.launch { state.loadProvinces(provinceClient) }
    }
    Spacer(Modifier.height(12.dp))

    // City is gated on the province in the same way that province is gated on the country. The
    // required hint also needs a province, so an empty city is not flagged while the level above
    // is still open.
    LocationDropdown(
        label = "City",
        placeholder = if (state.cityLoading.value) "Loading..." else "Select City",
        selected = state.selectedCity.value,
        items = state.cities.value.map { DropdownItem(it.id, it.name) },
        onSelect = { state.onCitySelected(it, component) },
        modifier = Modifier.fillMaxWidth(),
        enabled = state.selectedProvince.value != null && !state.cityLoading.value,
        error = state.cityError.value
            ?: if (state.showValidationErrors.value && state.selectedProvince.value != null &&
                state.selectedCity.value == null && !state.cityLoading.value
            ) "Required" else null
    )
    ErrorWithRetry(state.cityError.value, state.cityLoading.value) {
        scope.launch { state.loadCities(cityApi) }
    }
    Spacer(Modifier.height(12.dp))

    // District and subdistrict share one row, and each gets weight 1f, so they split the width
    // equally.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        LocationDropdown(
            label = "District",
            placeholder = if (state.districtLoading.value) "Loading..." else "Select District",
            selected = state.selectedDistrict.value,
            items = state.districts.value.map { DropdownItem(it.id, it.name) },
            onSelect = { state.onDistrictSelected(it, component) },
            modifier = Modifier.weight(1f),
            enabled = state.selectedCity.value != null && !state.districtLoading.value,
            error = state.districtError.value
                ?: if (state.showValidationErrors.value && state.selectedCity.value != null &&
                    state.selectedDistrict.value == null && !state.districtLoading.value
                ) "Required" else null
        )

        LocationDropdown(
            label = "Subdistrict",
            placeholder = if (state.wardLoading.value) "Loading..." else "Select Subdistrict",
            selected = state.selectedWard.value,
            items = state.wards.value.map { DropdownItem(it.id, it.name) },
            onSelect = { state.onWardSelected(it, component) },
            modifier = Modifier.weight(1f),
            enabled = state.selectedDistrict.value != null && !state.wardLoading.value,
            error = state.wardError.value
                ?: if (state.showValidationErrors.value && state.selectedDistrict.value != null &&
                    state.selectedWard.value == null && !state.wardLoading.value
                ) "Required" else null
        )
    }

    // Both retry rows sit below the shared row rather than under each dropdown. When both levels
    // fail, the district message appears first.
    ErrorWithRetry(state.districtError.value, state.districtLoading.value) {
        scope.launch { state.loadDistricts(districtApi) }
    }
    ErrorWithRetry(state.wardError.value, state.wardLoading.value) {
        scope.launch { state.loadWards(apiConfig) }
    }
    RestartGroups.end(currentComposer, restart)
}

// Shows the error with a retry action; hidden while "show" (the loading flag) is true.
@Composable
fun ErrorWithRetry(message: String?, show: Boolean, onRetry: () -> Unit) {
    // Nothing is drawn when there is no message. With a message, the row and its 8dp spacer appear
    // only while the matching load is not running.
    if (message != null) {
        if (!show) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The message takes the width that Retry leaves, so Retry stays tappable beside a long one.
                Text(
                    message,
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall
                )
                // Only the "Retry" text is clickable. onRetry is passed straight through, so each
                // tap launches a new load.
                Text(
                    "Retry",
                    modifier = Modifier.clickable(onClick = onRetry),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            Spacer(Modifier.height(8.dp))
        }
    }
}

/**
 * Top-level outlet form screen. It reads the onboarding component from the composition local and
 * subscribes to its form value, so the screen recomposes when that value changes.
 */
@Composable
fun OutletForm(modifier: Modifier = Modifier) {
    val component = LocalOnboardingComponent.current
    val onboardingState = component.form.subscribeAsState()
    val outlet = onboardingState.value.outlet
    val focusManager = LocalFocusManager.current

    // Each dependency is resolved once and remembered, so recomposition reuses the same client
    // instances instead of asking Koin again.
    val koin = remember { KoinPlatform.getKoin() }
    val countryCache = remember { koin.get<CountryCache>() }
    val provinceClient = remember { koin.get<ProvinceClient>() }
    val cityApi = remember { koin.get<CityApi>() }
    val districtApi = remember { koin.get<DistrictApiClient>() }
    val apiConfig = remember { koin.get<ApiConfig>() }

    // The stored outlet seeds only the initial text values. Later edits live in the state and are
    // reported to the component through the on…Changed callbacks.
    val state = rememberOutletFormState(
        initialName = outlet.name,
        initialCode = outlet.code,
        initialWhatsapp = outlet.whatsapp,
        initialPostalCode = outlet.postalCode,
        initialAddressLine = outlet.addressLine
    )

    // Keyed on Unit, so initialization runs once, when the form first enters composition, and
    // receives the onboarding value current at that moment.
    LaunchedEffect(Unit) {
        state.initialize(countryCache, component, onboardingState.value)
    }
    // Each selection reloads the next level of the location hierarchy. The provinces load for the country this effect
    // is keyed on: a country picked (from the stored list) before its first run loaded them twice, and the second load
    // cleared the province picked again from the form.
    val countryId = state.selectedCountry.value?.id
    LaunchedEffect(countryId) {
        if (countryId != null) state.loadProvinces(provinceClient)
    }
    // These three effects run on first composition and again each time the parent id changes,
    // including a change to null. Unlike the country effect, they call the load without a null
    // check, so what a missing parent does is decided inside the state's load methods.
    LaunchedEffect(state.selectedProvince.value?.id) {
        state.loadCities(cityApi)
    }
    LaunchedEffect(state.selectedCity.value?.id) {
        state.loadDistricts(districtApi)
    }
    LaunchedEffect(state.selectedDistrict.value?.id) {
        state.loadWards(apiConfig)
    }

    // Padding comes before verticalScroll, so the 24dp side margins stay outside the scrolling
    // content. Taps on the column go to the focus manager through the imported modifier.
    Column(
        modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp)
            .clearFocusOnTap(focusManager)
            .verticalScroll(rememberScrollState())
    ) {
        Spacer(Modifier.height(24.dp))
        Text(
            "Outlet Information",
            color = MaterialTheme.colorScheme.onSurface,
            style = HeadingTextStyle.copy(fontSize = 24.sp, fontWeight = FontWeight.Bold)
        )
        Spacer(Modifier.height(8.dp))
        Text(
            "Tell us about your laundry outlet location.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = BodyTextStyle.copy(fontSize = 16.sp)
        )
        Spacer(Modifier.height(32.dp))

        // The name field reports focus changes to the state, while the code and address fields run
        // their validators only when focus is lost.
        OutletTextField(
            value = state.name.value,
            onValueChange = { state.onNameChanged(it, component) },
            modifier = Modifier.fillMaxWidth(),
            label = "Outlet Name",
            placeholder = "e.g., Brightwash Central Laundry",
            maxLines = 3,
            onFocusChange = { state.onNameFocusChanged(it) },
            error = state.nameError.value
        )

        Spacer(Modifier.height(16.dp))

        // No label is passed to the code field; the title "Outlet Code" serves as the label, and
        // required = true is passed along with it.
        FormTextField(
            value = state.code.value,
            onValueChange = { state.onCodeChanged(it, component) },
            modifier = Modifier.fillMaxWidth(),
            placeholder = "ex: JKT",
            leadingIcon = { Icon(Icons.Default.Info, contentDescription = null) },
            error = state.codeError.value,
            title = "Outlet Code",
            required = true,
            onFocusLost = { state.validateCode() }
        )

        Spacer(Modifier.height(16.dp))

        // The WhatsApp field gets its heading from this separate Text. The asterisk is written
        // into the string, not supplied by a required flag.
        Text(
            "WhatsApp Number *",
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(Modifier.height(6.dp))
        PhoneField(
            value = state.whatsapp.value,
            onValueChange = { state.onWhatsappChanged(it, component) },
            modifier = Modifier.fillMaxWidth(),
            placeholder = "812 3456 7890"
        )

        Spacer(Modifier.height(24.dp))

        // The same client instances remembered above are passed in, so the retry buttons and the
        // keyed effects share one set of clients.
        LocationSelectors(state, countryCache, provinceClient, cityApi, districtApi, apiConfig)

        Spacer(Modifier.height(16.dp))

        PostalCodeField(
            value = state.postalCode.value,
            onValueChange = { state.onPostalCodeChanged(it, component) },
            modifier = Modifier.fillMaxWidth(),
            label = "Postal Code",
            required = true,
            onFocusChange = { state.onPostalCodeFocusChanged(it) },
            error = state.postalCodeError.value
        )

        Spacer(Modifier.height(16.dp))

        FormTextField(
            value = state.addressLine.value,
            onValueChange = { state.onAddressLineChanged(it, component) },
            modifier = Modifier.fillMaxWidth(),
            placeholder = "Street name, Building No, Area name...",
            error = state.addressLineError.value,
            minLines = 3,
            title = "Street Address",
            required = true,
            onFocusLost = { state.validateAddressLine() }
        )

        Spacer(Modifier.height(32.dp))
    }
}

/** A font size of [sp] sp, packed as lowered callers hand a TextUnit on (the Sp type bit over the float's bits). */
fun packInt(sp: Int): Long = 0x100000000L or (sp.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)

// Copy of the array with two elements inserted at index.
fun arrayWithInsertedPair(array: Array<Any?>, index: Int, first: Any?, second: Any?): Array<Any?> {
    // Example: array [a, b, c], index 1, pair x, y. result has size 5, [a] is copied to position
    // 0, [b, c] is moved to positions 3 and 4, and the pair fills positions 1 and 2, giving [a, x,
    // y, b, c]. index must be between 0 and array.size.
    val result = arrayOfNulls<Any?>(array.size + 2)
    array.copyInto(result, endIndex = index)
    array.copyInto(result, index + 2, index, array.size)
    result[index] = first
    result[index + 1] = second
    return result
}

// Copy of the array without the two elements starting at index.
fun arrayWithoutPair(array: Array<Any?>, index: Int): Array<Any?> {
    // Example: [a, b, c, d] with index 1 gives a size-2 result. [a] is kept, then d (from position
    // 3) is copied to position 1, giving [a, d]. index + 2 must not exceed array.size.
    val result = arrayOfNulls<Any?>(array.size - 2)
    array.copyInto(result, endIndex = index)
    array.copyInto(result, index, index + 2, array.size)
    return result
}

// Copy of the array without the element at index.
fun arrayWithoutElement(array: Array<Any?>, index: Int): Array<Any?> {
    // Example: [a, b, c] with index 1 copies a, then c into position 1, giving [a, c]. An array
    // with fewer than one element makes the new size negative.
    val result = arrayOfNulls<Any?>(array.size - 1)
    array.copyInto(result, endIndex = index)
    array.copyInto(result, index, index + 1, array.size)
    return result
}

/**
 * The unit value passed here equals 0x100000000L, the same upper bits that packInt sets. The
 * Double is narrowed to Float first, so any precision beyond Float is lost.
 */
fun doubleToSp(value: Double): Long = packTextUnit(value.toFloat(), 4294967296L)

/**
 * Same packing as doubleToSp. The Int goes through Float, so magnitudes above 2^24 can round.
 */
fun intToSp(value: Int): Long = packTextUnit(value.toFloat(), 4294967296L)

// Five-bit segment of value starting at shift.
fun bitSegment(value: Int, shift: Int): Int = (value shr shift) and 0x1f

// True when no unit type is stored in the packed value.
fun isUnitUnspecified(packed: Long): Boolean = (packed and 0xff00000000L) == 0L

// Size along the main axis, read from the packed size (width in the upper, height in the lower 32 bits).
fun mainAxisSize(item: LazyItem, orientation: Orientation): Int =
    (if (orientation == Orientation.Vertical) (item as MeasuredLazyItem).packedSize and 0xffffffffL
    else (item as MeasuredLazyItem).packedSize shr 32).toInt()

// Packs the float bits into the lower 32 bits, with the unit type in the upper bits.
fun packTextUnit(value: Float, unitType: Long): Long =
    unitType or (value.toBits().toLong() and 0xffffffffL)

// Loads the value synchronously for the current environment and remembers it per key set.
@Composable
fun <T> rememberLoadedState(
    key1: ResourceKey,
    key2: ResourceSource,
    key3: Any,
    getDefault: () -> T,
    block: suspend (ResourceEnvironment) -> T
): State<T> {
    // The environment is part of the remember keys, so a change of resource environment reloads
    // the value just as a change of any key does.
    val environment = LocalResourceEnvironmentProvider.current.rememberEnvironment()
    return remember(key1, key2, key3, environment) {
        // runBlocking runs the suspend block to completion on the composing thread before the
        // state is created, so the first frame already holds the loaded value. Later loads happen
        // only when a key changes, and they replace the whole state object.
        mutableStateOf(runBlocking { block(environment) })
    }
}

/** [OutletForm] as its restart lambda calls it, lowered: the modifier given, no default. */
@Suppress("UNCHECKED_CAST")
fun OutletForm(modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int) {
    // Calls the one-argument OutletForm by casting a composable lambda to a function of composer
    // and Int, then invoking it with the given composer and a changed value of 0.
    val body: @Composable () -> Unit = { OutletForm(modifier) }
    (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
}
