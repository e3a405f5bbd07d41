package app.outlet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.api.CalendarEventDto
import app.api.CreateCalendarEventRequest
import app.api.OperatingHoursDto
import app.navigation2.ValueSanitizer
import app.ui.screens.ArgsBlock
import app.ui.screens.CalendarLambda
import app.ui.screens.Delivery
import androidx.compose.runtime.currentComposer
import java.time.LocalDate
import app.api.OutletInfoDto
import app.common.model.DropdownItem
import kotlinx.serialization.json.JsonObject
import app.auth4.SessionManager
import app.catalog.CatalogTopBar
import app.order.CreateCalendarEvent
import app.order.OutletViewModel
import app.order.ResetSaved
import app.order.SaveOperatingHours
import app.ui.screens.SwitchLambda
import org.koin.compose.koinInject
import app.api.ApiConfig
import app.api.CityApi
import app.api.DistrictApiClient
import app.api.ProvinceClient
import app.model.City
import app.model.District
import app.model.Province
import app.model.Subdistrict
import app.onboarding2.children
import app.result.Result2
import app.ui.picker.OptionPicker

/**
 * Settings › Outlet Info: the active outlet's detail, as the Outlets tab shows a tapped
 * outlet; Ubah Outlet opens its form, whose save sends the changed fields ([OutletUpdateBuilder])
 * as SaveOutlet (the first commit's SwitchLambda kind 4), and the detail reads the outlet again.
 */
@Composable
fun OutletInfoArea(onBack: () -> Unit) {
    val session: SessionManager = koinInject()
    val outlet by session.activeOutlet.collectAsState()
    val viewModel: OutletViewModel = koinInject()
    val state by viewModel.state.collectAsState()
    var editing by remember { mutableStateOf(false) }
    var calendar by remember { mutableStateOf(false) }
    var hours by remember { mutableStateOf(false) }
    val id = outlet?.id
    val info = state.outletInfo
    // The host's back (Escape) leaves the open page (edit, calendar, hours), as its arrow does.
    if (id != null && (editing && info != null || calendar || hours)) app.ui.screens.HostBack { if (editing && info != null) editing = false else if (calendar) calendar = false else hours = false }
    if (id == null) {
        Column { CatalogTopBar("Outlet Info", onBack); Text("-", Modifier.padding(16.dp)) }
    } else if (editing && info != null) {
        // A saved outlet closes the form (OutletDetailScreen's effect); a refused save leaves it open with the message.
        OutletDetailScreen(viewModel, viewModel.state.collectAsState()) { editing = false }
        OutletEditForm(info, state.isSaving, state.saveError, { editing = false }, remember(viewModel, id) { SwitchLambda(4, viewModel, id) } as (JsonObject) -> Unit)
    } else if (calendar) {
        OutletCalendar(id, viewModel) { calendar = false }
    } else if (hours) {
        BusinessHoursArea({ hours = false }, id)
    } else {
        Column(Modifier.fillMaxSize()) {
            Box(Modifier.weight(1f)) { OutletDetailArea(id, onBack, viewModel, { hours = true }, { calendar = true }) { if (info != null) { viewModel.handleIntent(ResetSaved); editing = true } } }
        }
    }
}

/**
 * The outlet's calendar as the first commit's calendar list draws it (OutletListContent): the search
 * field, this month's grid with the days of its events marked, the "JADWAL KHUSUS" rows (CalendarEventItem:
 * a tap opens the edit dialog, ArgsBlock kind 4, whose save Delivery kind 1 sends; Hapus asks first), and
 * the bar's add button, whose form submits through FormActionLambda kind 4.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun OutletCalendar(outletId: String, viewModel: OutletViewModel, onBack: () -> Unit) {
    val state by viewModel.state.collectAsState()
    val holder = remember { mutableStateOf(state) }
    SideEffect { holder.value = state }
    var month by remember { mutableStateOf(LocalDate.now().withDayOfMonth(1)) }
    val query = remember { mutableStateOf<Any?>("") }
    val sort = remember { mutableStateOf<Any?>(null) }
    val editing = remember { mutableStateOf<Any?>(null) }
    // The delete's target as lowered code holds a state (IntentDispatcher kind 5 sets it).
    val deleting = remember { u0.b1_2.of(mutableStateOf<Any?>(null)) as androidx.compose.runtime.MutableState<Any?> }
    var adding by remember { mutableStateOf(false) }
    // An edited event's save says so, or why not, on a snackbar (the first commit's collector, ResultCollector variant 0).
    val snackbar = remember { SnackbarHostState() }
    LaunchedEffect(viewModel) { viewModel.effects.collect(ResultCollector(snackbar, 0)) }
    val dtos = state.calendarEvents.filterIsInstance<CalendarEventDto>()
    val events = dtos.filter { (it.title ?: "").contains(query.value as String, ignoreCase = true) }.map { e ->
        CalendarEvent(e.id, e.title ?: e.eventType, ScheduleType.entries.firstOrNull { it.name.equals(e.eventType.replace("_", ""), true) } ?: ScheduleType.Holiday,
            e.date.orEmpty(), e.dateEnd, e.status, e.openTime?.let { "$it - ${e.closeTime}" }, e.date?.takeLast(2)?.toIntOrNull() ?: 0)
    }
    val labels = dtos.flatMap { e ->
        val from = e.date?.let { runCatching { LocalDate.parse(it) }.getOrNull() } ?: return@flatMap emptyList()
        val to = e.dateEnd?.let { runCatching { LocalDate.parse(it) }.getOrNull() } ?: from
        generateSequence(from) { it.plusDays(1) }.takeWhile { !it.isAfter(to) }.filter { it.month == month.month && it.year == month.year }.map { it.dayOfMonth.toString() }.toList()
    }.associateWith { true as Any? }
    (editing.value as? CalendarEventDto)?.let { e ->
        Lowered(remember(e) { ArgsBlock(e, { editing.value = null }, Delivery(1, viewModel, outletId, e, editing), 0, 0) })
    }
    (deleting.value as? String)?.let { id ->
        AlertDialog(onDismissRequest = { deleting.value = null },
            title = { FourthComposableSlots.seventhSlot(currentComposer, 0) }, text = { FourthComposableSlots.eighthSlot(currentComposer, 0) },
            // Hapus as the first commit draws it (FormActionsContent variant 1: DeleteCalendarEvent, then the target cleared).
            confirmButton = { Lowered(remember(id) { FormActionsContent(viewModel, outletId, id, deleting as u0.b1_2) }) },
            dismissButton = { TextButton(onClick = { deleting.value = null }) { Text("Batal") } })
    }
    if (adding) SpecialDayDialog(null, { adding = false }) { viewModel.handleIntent(CreateCalendarEvent(outletId, it)); adding = false }
    Column(Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { FourthComposableSlots.secondSlot(currentComposer, 0) }
            Box(Modifier.weight(1f)) { FourthComposableSlots.firstSlot(currentComposer, 0) }
            IconButton(onClick = { adding = true }) { FourthComposableSlots.thirdSlot(currentComposer, 0) }
        }
        state.saveError?.let { Text(it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(horizontal = 16.dp)) }
        // The month between previous and next (MonthNavigationHeader through its restart lambda, ShortcutAction kind 1).
        Lowered(remember(month) { app.ui.screens.ShortcutAction("${month.month} ${month.year}", { month = month.minusMonths(1) }, { month = month.plusMonths(1) }, 0, 1) })
        LazyColumn(Modifier.weight(1f).fillMaxWidth().padding(horizontal = 16.dp),
            content = OutletListContent(month.dayOfWeek.value - 1, month.lengthOfMonth(), query.value as String, events, labels, query, sort, holder, editing, deleting))
        SnackbarHost(snackbar)
    }
}

/** The outlet types and statuses the edit form offers (OutletType's and the outlet status's codes). */
private val outletTypes = listOf("main", "branch", "collection_point", "processing_center", "kiosk", "mobile").map { DropdownItem(it, it) }
private val outletStatuses = listOf("active", "inactive").map { DropdownItem(it, it) }

/**
 * The outlet's editable fields, seeded from [info], in the first commit's form sections: name, code, type and
 * status (OutletFormSection), the manager (ContactManagerSection through StringPairInvoker), capacity and the
 * services taken (ServicesSection through FormFieldAction), and its region under its country ([OutletRegionFields]);
 * the bar's save (while no region list loads) sends the changed fields (OutletUpdateBuilder).
 */
@Composable
internal fun OutletEditForm(info: OutletInfoDto, saving: Boolean, error: String?, onBack: () -> Unit, onSave: (JsonObject) -> Unit) {
    var name by remember(info) { mutableStateOf(info.name) }
    var type by remember(info) { mutableStateOf(outletTypes.firstOrNull { it.id == info.outletType } ?: DropdownItem(info.outletType, info.outletType)) }
    var status by remember(info) { mutableStateOf(outletStatuses.firstOrNull { it.id == info.status } ?: DropdownItem(info.status, info.status)) }
    var address by remember(info) { mutableStateOf(info.addressLine) }
    var postalCode by remember(info) { mutableStateOf(info.postalCode.orEmpty()) }
    var manager by remember(info) { mutableStateOf(info.managerName.orEmpty()) }
    var managerPhone by remember(info) { mutableStateOf(info.managerPhone.orEmpty()) }
    var capacity by remember(info) { mutableStateOf(info.dailyCapacityKg?.toString() ?: "") }
    var maxOrders by remember(info) { mutableStateOf(info.maxConcurrentOrders?.toString() ?: "") }
    var pickup by remember(info) { mutableStateOf(info.acceptsPickup) }
    var delivery by remember(info) { mutableStateOf(info.acceptsDelivery) }
    var walkIn by remember(info) { mutableStateOf(info.acceptsWalkin) }
    // The country stays; its provinces and the levels below load into the selection (OutletRegionFields).
    val regions = remember(info) { SelectionState().apply { selectedItem = info.countryId?.let { DropdownItem(it, info.countryName ?: it) } } }
    val regionsLoading = regions.isSaving || regions.isOpen || regions.isError || regions.isDirty
    val save = OutletUpdateBuilder(onSave, name, info, type, status, address, postalCode, manager, managerPhone, capacity, maxOrders, pickup, delivery, walkIn, regions)
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { FirstComposableSlots.firstSlot(currentComposer, 0) }
            Text("Ubah Outlet", Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            IconButton(onClick = save, enabled = !saving && !regionsLoading && name.isNotBlank()) { FirstComposableSlots.secondSlot(currentComposer, 0) }
        }
        Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            OutletFormSection(name, { name = it }, info.code, type, outletTypes, { type = it }, status, outletStatuses, { status = it })
            OutlinedTextField(address, { address = it }, label = { Text("Alamat") }, modifier = Modifier.fillMaxWidth())
            OutletRegionFields(regions, info)
            OutlinedTextField(postalCode, { postalCode = it }, label = { Text("Kode Pos") }, singleLine = true, modifier = Modifier.fillMaxWidth())
            Lowered(remember(manager, managerPhone) { StringPairInvoker(manager, { v: String -> manager = v }, managerPhone, { v: String -> managerPhone = v }, 0, 0) })
            Lowered(remember(capacity, maxOrders, pickup, delivery, walkIn) {
                FormFieldAction(capacity, { v: String -> capacity = v }, maxOrders, ValueSanitizer(6) { v: String -> maxOrders = v }, pickup, { v: Boolean -> pickup = v },
                    delivery, { v: Boolean -> delivery = v }, walkIn, { v: Boolean -> walkIn = v }, 0)
            })
        }
    }
}

/**
 * The outlet's region under its country, province down to subdistrict: each level's list loads once the level above
 * is picked (FetchPipelineLambda), and the outlet's own region is picked from it by id, else by name (ItemFinder);
 * picking one (SetterLambda) clears the levels below it. Each picker reads "Memuat..." while its list loads.
 */
@Composable
private fun OutletRegionFields(regions: SelectionState, info: OutletInfoDto) {
    val provinces: ProvinceClient = koinInject()
    val cities: CityApi = koinInject()
    val districts: DistrictApiClient = koinInject()
    val subdistricts: ApiConfig = koinInject()
    RegionLevel(regions.selectedItem?.id, regions, info, 0, 5, 4, 13, { regions.pendingItem }, { (it as Province).let { r -> DropdownItem(r.id, r.name) } }) {
        provinces.children("country_id", it, provinces::parseResponse) { r -> r }
    }
    RegionLevel(regions.pendingItem?.id, regions, info, 8, 4, 6, 14, { regions.focusedItem }, { (it as City).let { r -> DropdownItem(r.id, r.name) } }) {
        cities.children("province_id", it, cities::parseResponse) { r -> r }
    }
    RegionLevel(regions.focusedItem?.id, regions, info, 10, 11, 0, 15, { regions.editingItem }, { (it as District).let { r -> DropdownItem(r.id, r.name) } }) {
        districts.children("city_id", it, districts::parseResponse) { r -> r }
    }
    RegionLevel(regions.editingItem?.id, regions, info, 2, 3, 2, 6, { regions.previewItem }, { (it as Subdistrict).let { r -> DropdownItem(r.id, r.name) } }) {
        subdistricts.children("district_id", it, subdistricts::parseResponse) { r -> r }
    }
    val hint = { loading: Boolean, what: String -> if (loading) "Memuat..." else "Pilih $what" }
    OptionPicker("Provinsi", hint(regions.isSaving, "provinsi"), regions.pendingItem, regions.dayFilters, SetterLambda(13, regions), Modifier.fillMaxWidth())
    OptionPicker("Kota", hint(regions.isOpen, "kota"), regions.focusedItem, regions.timeSlots, SetterLambda(14, regions), Modifier.fillMaxWidth())
    OptionPicker("Kecamatan", hint(regions.isError, "kecamatan"), regions.editingItem, regions.searchResults, SetterLambda(15, regions), Modifier.fillMaxWidth())
    OptionPicker("Kelurahan", hint(regions.isDirty, "kelurahan"), regions.previewItem, regions.quickFilters, SetterLambda(6, regions), Modifier.fillMaxWidth())
}

/**
 * One level of [OutletRegionFields] (and of the warehouse editor's address): the regions under [parentId] (SetterLambda's
 * [loadingKind] flag while they load, its [listKind] list after), and unless [picked] holds one, [info]'s own region
 * (ItemFinder [findKind] by id, the next kind by name) picked through SetterLambda [pickKind] as [item] makes it a picker entry.
 */
@Composable
internal fun RegionLevel(
    parentId: String?, regions: SelectionState, info: AddressDisplay?, loadingKind: Int, listKind: Int, findKind: Int, pickKind: Int,
    picked: () -> Any?, item: (Any) -> DropdownItem, fetch: suspend (String) -> Result2<*>,
) {
    LaunchedEffect(parentId) {
        FetchPipelineLambda(parentId, SetterLambda(loadingKind, regions), {}, fetch, { SetterLambda(listKind, regions)(it.map { r -> item(r!!) }) }, picked, info,
            ItemFinder(findKind, info), ItemFinder(findKind + 1, info), SetterLambda(pickKind, regions), item)(this)
    }
}

/**
 * Settings › Business Hours: the active outlet's week (or [forOutlet]'s, from its detail) in the first commit's hours
 * screen (TimeSettingsScreen: a card a day, ScheduleEditor, its times through TimePickerDialog; Simpan sends
 * SaveOperatingHours, and a saved week returns through [onBack]).
 */
@Composable
fun BusinessHoursArea(onBack: () -> Unit, forOutlet: String? = null) {
    val session: SessionManager = koinInject()
    val outlet by session.activeOutlet.collectAsState()
    val viewModel: OutletViewModel = koinInject()
    val outletId = forOutlet ?: outlet?.id
    if (outletId == null) Column { CatalogTopBar("Jam Operasional", onBack); Text("-", Modifier.padding(16.dp)) }
    else TimeSettingsScreen(outletId, Modifier, viewModel, onBack as kotlin.jvm.functions.Function0<*>, {} as kotlin.jvm.functions.Function0<*>,
        {} as kotlin.jvm.functions.Function0<*>, { _: Any?, _: Any? -> } as kotlin.jvm.functions.Function2<*, *, *>, u0.q_2.wrap(currentComposer), 0)
}
