/*
 * Shows the pickup sheet, which switches between a summary, an address form and a schedule picker
 * through one shared mode state. All sheet state is remembered once from the incoming address and
 * schedule. Later changes to those arguments therefore do not reset what the user has entered. The
 * address form chains five region dropdowns, each loading its options through a Koin-resolved
 * source keyed on the pick above it. Each form's save action gets the shared mode and a
 * committed-value state, and the summary reads and confirms only those committed values.
 */
package app.sheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.IconButton
import androidx.compose.ui.Alignment
import app.form.BackAndSpacerLambdas
import app.ui.screens.ContentMode
import app.ui.screens.Customer
import app.ui.screens.ScreenContentLambda2
import app.ui.screens.ScreenStateUpdater
import app.ui.screens.SetFlagAction
import app.ui.screens.DateOption
import app.ui.screens.FlagLambdas
import app.ui.screens.PickupAddress
import app.ui.screens.PickupSchedule
import app.ui.screens.StateLambda
import app.ui.screens.SubmitAction
import androidx.compose.runtime.produceState
import app.api.ApiConfig
import app.api.CityApi
import app.api.DistrictApiClient
import app.api.ProvinceClient
import app.cache2.CountryCache
import app.common.model.DropdownItem
import app.executor2.OrderComponents
import app.onboarding2.fetchCities
import app.onboarding2.fetchDistricts
import app.onboarding2.fetchLatestSubdistricts
import app.onboarding2.fetchProvinces
import app.pagination.PaginatedApiResponse
import app.result.Result2
import app.result.Success
import app.ui.AppComponents
import app.ui.dropdown.LocationDropdown
import org.koin.mp.KoinPlatform
import app.ui.screens2.DashboardSectionsLowered
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

object SheetComponents {
    /**
     * The time slots the picker offers; the first is the default when the incoming schedule's
     * timeSlot is blank.
     */
    private val slots = listOf("08:00 - 10:00", "10:00 - 12:00", "13:00 - 15:00", "15:00 - 17:00")

    /**
     * The pickup sheet (ServiceFormContent variant 0), as lowered callers call it, for the chosen fulfilment method, in
     * the first commit's modes (ContentMode): the details (ScreenContentLambda2 scene 0: the address and the schedule,
     * each row opening its form, SetFlagAction 6 and 7), whose Simpan (FlagLambdas' save content) hands the method, the
     * address and the schedule to [onConfirm]; the address form (country, province, city, district and subdistrict picked
     * from the region lists, as the outlet form picks them, the postcode and the street), whose Simpan builds the address
     * (StateLambda kind 0); the schedule picker (the day, the next seven, DateOption, and the time slot), whose Simpan
     * builds the schedule (SubmitAction kind 0). A built address or schedule goes back to the details (ScreenStateUpdater
     * 2 and 3), as each form's back arrow does (SetFlagAction 8 and 9).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun selectionSheet(
        method: Customer, address: PickupAddress, schedule: PickupSchedule, onConfirm: Function3<*, *, *, *>,
        modifier: Modifier?, composer: Composer, changed: Int,
    ) = DashboardSectionsLowered.run(composer, 0) {
        // Resolved once and kept, so every region lookup below reuses the same Koin instance
        // across recompositions.
        val koin = remember { KoinPlatform.getKoin() }
        // Seeds a level's selection with a DropdownItem only when both the saved id and name are
        // non-null; a half-filled saved region starts unpicked.
        fun picked(id: String?, name: String?) = u0.b1_2.of(mutableStateOf<Any?>(if (id != null && name != null) DropdownItem(id, name) else null))
        val country = remember { picked(address.countryId, address.countryName) }
        val province = remember { picked(address.provinceId, address.provinceName) }
        val city = remember { picked(address.cityId, address.cityName) }
        val district = remember { picked(address.districtId, address.districtName) }
        val ward = remember { picked(address.subdistrictId, address.subdistrictName) }
        val postal = remember { u0.b1_2.of(mutableStateOf<Any?>(address.postalCode)) }
        val line = remember { u0.b1_2.of(mutableStateOf<Any?>(address.addressLine)) }
        // The seven days starting tomorrow (plusDays 1 to 7), each labelled in Indonesian and
        // keyed by its ISO date; computed once, so a sheet left open past midnight keeps the old
        // list.
        val days = remember {
            (1..7L).map { LocalDate.now().plusDays(it) }.map { DateOption(it.format(DateTimeFormatter.ofPattern("EEE, dd MMM yyyy", Locale("id"))), it.toString()) }
        }
        // Restores the saved day only if its isoDate is still one of the seven options; a past or
        // blank date falls back to tomorrow, the first option.
        val day = remember { u0.b1_2.of(mutableStateOf<Any?>(days.firstOrNull { it.date == schedule.isoDate } ?: days.first())) }
        // A blank saved slot starts on 08:00 - 10:00.
        val slot = remember { u0.b1_2.of(mutableStateOf<Any?>(schedule.timeSlot.ifBlank { slots.first() })) }
        // Every sheet opens on the summary.
        val mode = remember { u0.b1_2.of(mutableStateOf<Any?>(ContentMode.Options)) }
        // The committed address and schedule live apart from the form fields, so typing in a form
        // leaves the summary unchanged.
        val pickedAddress = remember { u0.b1_2.of(mutableStateOf<Any?>(address)) }
        val pickedSchedule = remember { u0.b1_2.of(mutableStateOf<Any?>(schedule)) }
        Column((modifier ?: Modifier).padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The address form gets back action 8 and any other mode gets 9. In the summary
                // the value is computed but no arrow is drawn.
                val back = if (mode.value == ContentMode.AddressForm) 8 else 9
                // Keyed on back, so the click handler is rebuilt only when the open form changes.
                if (mode.value != ContentMode.Options) IconButton(remember(back) { SetFlagAction(mode, back) } as () -> Unit) { BackAndSpacerLambdas.backButtonLambda(currentComposer, 0) }
                Text(method.title, style = MaterialTheme.typography.titleMedium)
            }
            // Options, and any mode not listed here, fall to the else branch, which is the
            // summary.
            when (mode.value) {
                ContentMode.AddressForm -> {
                    // Each level lists the regions under the one picked above it; a new pick clears the levels under it.
                    val levels = listOf(country, province, city, district, ward)
                    // Four lookups serve five levels, because countries have their own source.
                    // Level n (n ≥ 1) calls lookups[n - 1] with its parent's id; for example,
                    // picking a province makes level 2 call the city client with that province's
                    // id.
                    val lookups: List<suspend (String) -> Result2<PaginatedApiResponse<DropdownItem>>> = listOf(
                        { id -> OrderComponents.fetchProvinces(koin.get<ProvinceClient>(), id) },
                        { id -> koin.get<CityApi>().fetchCities(id) },
                        { id -> koin.get<DistrictApiClient>().fetchDistricts(id) },
                        { id -> AppComponents.fetchLatestSubdistricts(koin.get<ApiConfig>(), id) },
                    )
                    // Labels pair with levels by index, and each pass composes one dropdown.
                    listOf("Negara", "Provinsi", "Kota/Kabupaten", "Kecamatan", "Kelurahan").forEachIndexed { level, label ->
                        val parent = if (level == 0) null else levels[level - 1].value as DropdownItem?
                        val options by produceState(emptyList<DropdownItem>(), parent) {
                            // produceState restarts when parent changes, so options reload after
                            // each pick above. Until the load finishes, and on any non-Success
                            // result, the list is empty rather than an error.
                            value = when {
                                // Countries are read through CountryCache with the fixed arguments
                                // 1 and 100 and mapped to items by id and name.
                                level == 0 -> (koin.get<CountryCache>().fetchRecentList(1, 100) as? Success)?.value?.data.orEmpty().map { DropdownItem(it.id, it.name) }
                                // With no parent picked nothing is requested; the dropdown is also
                                // disabled below.
                                parent == null -> emptyList()
                                else -> (lookups[level - 1](parent.id) as? Success)?.value?.data.orEmpty()
                            }
                        }
                        // A pick sets this level and nulls every deeper one, so a new city clears
                        // district and subdistrict. Re-picking the same item clears them too.
                        LocationDropdown(label, "Pilih $label", levels[level].value as DropdownItem?, options, { item ->
                            levels[level].value = item
                            levels.drop(level + 1).forEach { it.value = null }
                        }, Modifier.fillMaxWidth(), enabled = level == 0 || parent != null)
                    }
                    // Keeps only digits from each edit, so pasted spaces or dashes are dropped;
                    // the length is not limited.
                    OutlinedTextField(postal.value as String, { postal.value = it.filter(Char::isDigit) }, Modifier.fillMaxWidth(), label = { Text("Kode Pos") }, singleLine = true)
                    OutlinedTextField(line.value as String, { line.value = it }, Modifier.fillMaxWidth(), label = { Text("Alamat") })
                    // Built once with the committed-address state and the mode, and handed to the
                    // save action below.
                    val toDetails = remember { ScreenStateUpdater(pickedAddress, mode, 2) }
                    // Save needs only a non-blank street line; region levels and the postcode may
                    // still be empty when it is pressed.
                    Button(StateLambda(country, province, city, district, ward, line, postal, toDetails, 0)::invoke, Modifier.fillMaxWidth(),
                        enabled = (line.value as String).isNotBlank()) { FlagLambdas.saveButtonLambda(this, u0.q_2.wrap(currentComposer), 0) }
                }
                ContentMode.SchedulePicker -> {
                    Text("Tanggal")
                    // Two days per row, so seven days give four rows, the last holding one chip.
                    days.chunked(2).forEach { row -> Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) { row.forEach { FilterChip(day.value == it, { day.value = it }, { Text(it.label) }) } } }
                    Text("Jam")
                    // Four slots give two rows of two.
                    slots.chunked(2).forEach { row -> Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) { row.forEach { FilterChip(slot.value == it, { slot.value = it }, { Text(it) }) } } }
                    val toDetails = remember { ScreenStateUpdater(pickedSchedule, mode, 3) }
                    // No enable condition: day and slot always hold a value from the defaults
                    // above.
                    Button(SubmitAction(toDetails, day, slot, 0)::invoke, Modifier.fillMaxWidth()) { FlagLambdas.saveButtonLambda(this, u0.q_2.wrap(currentComposer), 0) }
                }
                else -> {
                    // Reads the committed states; these casts assume only PickupAddress and
                    // PickupSchedule are stored there.
                    val picked = pickedAddress.value as PickupAddress
                    val chosen = pickedSchedule.value as PickupSchedule
                    // Remembered per address and schedule pair, so the summary content and its two
                    // row actions are rebuilt only when a committed value changes.
                    remember(picked, chosen) { ScreenContentLambda2(picked, SetFlagAction(mode, 6) as () -> Unit, chosen, SetFlagAction(mode, 7) as () -> Unit) }(null, currentComposer, 0)
                    // Confirm needs a street line and a date. The method passed on is the sheet's
                    // own argument, unchanged.
                    Button({ (onConfirm as (Any?, Any?, Any?) -> Any?)(method, picked, chosen) }, Modifier.fillMaxWidth(),
                        enabled = picked.addressLine.isNotBlank() && chosen.date.isNotBlank()) { FlagLambdas.saveButtonLambda(this, u0.q_2.wrap(currentComposer), 0) }
                }
            }
        }
    }
}
