package app.outlet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import app.order.DeleteCalendarEvent
import app.order.OutletViewModel
import app.order.SaveOperatingHours
import app.order.SaveOutlet
import org.koin.compose.koinInject

/**
 * Settings › Outlet Info (J40/J41): the active outlet's detail, as the Outlets tab shows a tapped
 * outlet; Ubah Outlet opens its form, whose save sends the changed fields ([OutletUpdateBuilder])
 * as SaveOutlet, and the detail reads the outlet again.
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
    if (id == null) {
        Column { CatalogTopBar("Outlet Info", onBack); Text("-", Modifier.padding(16.dp)) }
    } else if (editing && info != null) {
        OutletEditForm(info, state.isSaving, { editing = false }) { viewModel.handleIntent(SaveOutlet(id, it)); editing = false }
    } else if (calendar) {
        OutletCalendar(id, viewModel) { calendar = false }
    } else if (hours) {
        BusinessHoursArea({ hours = false }, id)
    } else {
        Column(Modifier.fillMaxSize()) {
            Box(Modifier.weight(1f)) { OutletDetailArea(id, onBack, viewModel, { hours = true }, { calendar = true }) }
            if (info != null) Row(Modifier.padding(16.dp)) {
                Button(onClick = { editing = true }, modifier = Modifier.weight(1f)) { Text("Ubah Outlet") }
                Button(onClick = { calendar = true }, modifier = Modifier.weight(1f).padding(start = 8.dp)) { Text("Kalender") }
            }
        }
    }
}

/**
 * The outlet's calendar (J43): this month's grid ([CalendarLambda]) with the days of its events
 * marked, the events with Ubah (the edit dialog, ArgsBlock kind 4, whose save Delivery kind 1 sends)
 * and Hapus Jadwal, and a form that adds a holiday or closure.
 */
@Composable
internal fun OutletCalendar(outletId: String, viewModel: OutletViewModel, onBack: () -> Unit) {
    val state by viewModel.state.collectAsState()
    val events = state.calendarEvents.filterIsInstance<CalendarEventDto>()
    val month = remember { LocalDate.now().withDayOfMonth(1) }
    val marked = MaterialTheme.colorScheme.error
    val days = events.flatMap { e ->
        val from = e.date?.let { runCatching { LocalDate.parse(it) }.getOrNull() } ?: return@flatMap emptyList()
        val to = e.dateEnd?.let { runCatching { LocalDate.parse(it) }.getOrNull() } ?: from
        generateSequence(from) { it.plusDays(1) }.takeWhile { !it.isAfter(to) }.filter { it.month == month.month && it.year == month.year }.map { it.dayOfMonth }.toList()
    }.associateWith { marked }
    val title = remember { mutableStateOf("") }
    val date = remember { mutableStateOf(LocalDate.now().toString()) }
    val dateEnd = remember { mutableStateOf("") }
    val closed = remember { mutableStateOf(true) }
    val editing = remember { mutableStateOf<Any?>(null) }
    (editing.value as? CalendarEventDto)?.let { e ->
        val dialog = remember(e) { ArgsBlock(e, { editing.value = null }, Delivery(1, viewModel, outletId, e, editing), 0, 0) }
        (dialog as (Any?, Any?) -> Any?)(u0.q_2.wrap(currentComposer), 0)
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        CatalogTopBar("Kalender Outlet", onBack)
        state.saveError?.let { Text(it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(horizontal = 16.dp)) }
        Text("${month.month} ${month.year}", Modifier.padding(horizontal = 16.dp))
        CalendarLambda(month.dayOfWeek.value - 1, month.lengthOfMonth(), listOf("Sen", "Sel", "Rab", "Kam", "Jum", "Sab", "Min"), days)(null, null, null)
        events.forEach { e ->
            Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
                Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(e.title ?: e.eventType)
                        Text(listOfNotNull(e.date, e.dateEnd).joinToString(" - ") + if (e.isClosed) " · Tutup" else "", style = MaterialTheme.typography.bodySmall)
                    }
                    TextButton(onClick = { editing.value = e }) { Text("Ubah") }
                    TextButton(onClick = { viewModel.handleIntent(DeleteCalendarEvent(outletId, e.id)) }) { Text("Hapus Jadwal") }
                }
            }
        }
        listOf("Judul" to title, "Tanggal (YYYY-MM-DD)" to date, "Sampai tanggal (opsional)" to dateEnd).forEach { (label, value) ->
            OutlinedTextField(value.value, { value.value = it }, label = { Text(label) }, singleLine = true, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp))
        }
        Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) { Text("Outlet tutup", Modifier.weight(1f)); Switch(closed.value, { closed.value = it }) }
        Button(onClick = {
            viewModel.handleIntent(CreateCalendarEvent(outletId, CreateCalendarEventRequest(title.value.trim(), "holiday", date.value.trim(), dateEnd.value.trim().ifBlank { null }, closed.value)))
            title.value = ""
        }, enabled = !state.isSaving && title.value.isNotBlank() && date.value.isNotBlank(), modifier = Modifier.fillMaxWidth().padding(16.dp)) { Text("Tambah Jadwal") }
    }
}

/** The outlet's editable fields, seeded from [info]; the type, status and regions stay as they are. */
@Composable
internal fun OutletEditForm(info: OutletInfoDto, saving: Boolean, onBack: () -> Unit, onSave: (JsonObject) -> Unit) {
    val texts = remember(info) {
        listOf("Nama Outlet" to info.name, "Alamat" to info.addressLine, "Kode Pos" to info.postalCode.orEmpty(), "Nama Manajer" to info.managerName.orEmpty(),
            "Telepon Manajer" to info.managerPhone.orEmpty(), "Kapasitas Harian (kg)" to (info.dailyCapacityKg?.toString() ?: ""),
            "Maks. Pesanan Bersamaan" to (info.maxConcurrentOrders?.toString() ?: "")).map { (label, value) -> label to mutableStateOf(value) }
    }
    val flags = remember(info) { listOf("Terima Pickup" to info.acceptsPickup, "Terima Delivery" to info.acceptsDelivery, "Terima Walk-in" to info.acceptsWalkin).map { (l, v) -> l to mutableStateOf(v) } }
    val regions = remember(info) {
        SelectionState().apply {
            selectedItem = info.countryId?.let { DropdownItem(it, it) }; pendingItem = info.provinceId?.let { DropdownItem(it, it) }
            focusedItem = info.cityId?.let { DropdownItem(it, it) }; editingItem = info.districtId?.let { DropdownItem(it, it) }
            previewItem = info.subdistrictId?.let { DropdownItem(it, it) }
        }
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        CatalogTopBar("Ubah Outlet", onBack)
        texts.forEach { (label, value) ->
            OutlinedTextField(value.value, { value.value = it }, label = { Text(label) }, singleLine = true, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp))
        }
        flags.forEach { (label, value) ->
            Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) { Text(label, Modifier.weight(1f)); Switch(value.value, { value.value = it }) }
        }
        val t = texts.map { it.second.value }
        Button(onClick = {
            OutletUpdateBuilder(onSave, t[0], info, DropdownItem(info.outletType, info.outletType), DropdownItem(info.status, info.status), t[1], t[2], t[3], t[4], t[5], t[6],
                flags[0].second.value, flags[1].second.value, flags[2].second.value, regions)()
        }, enabled = !saving && t[0].isNotBlank(), modifier = Modifier.fillMaxWidth().padding(16.dp)) { Text("Simpan") }
    }
}

private val weekDays = listOf("Senin" to "mon", "Selasa" to "tue", "Rabu" to "wed", "Kamis" to "thu", "Jumat" to "fri", "Sabtu" to "sat", "Minggu" to "sun")

/**
 * Settings › Business Hours (J42): the active outlet's week (or [forOutlet]'s, from its detail), each day
 * open or closed, all day or between two times; Simpan sends SaveOperatingHours, and the view model reads the hours back.
 */
@Composable
fun BusinessHoursArea(onBack: () -> Unit, forOutlet: String? = null) {
    val session: SessionManager = koinInject()
    val outlet by session.activeOutlet.collectAsState()
    val viewModel: OutletViewModel = koinInject()
    val state by viewModel.state.collectAsState()
    val outletId = forOutlet ?: outlet?.id
    LaunchedEffect(outletId) { if (outletId != null) IntentLauncherAction(3, outletId, viewModel).invoke(this) }
    val loaded = state.operatingHours.filterIsInstance<OperatingHoursDto>()
    val days = remember(loaded) {
        mutableStateListOf<DaySchedule>().apply {
            weekDays.forEach { (name, key) ->
                val h = loaded.firstOrNull { it.day.lowercase() == key }
                val allDay = h?.openTime == "00:00" && h.closeTime == "23:59"
                add(DaySchedule(name, key, h != null && !h.isClosed, allDay, h?.openTime ?: "08:00", h?.closeTime ?: "21:00"))
            }
        }
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        CatalogTopBar("Business Hours", onBack)
        if (state.isLoadingHours || state.isSaving) LinearProgressIndicator(Modifier.fillMaxWidth())
        listOfNotNull(state.hoursError, state.saveError).forEach { Text(it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(horizontal = 16.dp)) }
        if (state.saveSuccess) Text("Tersimpan", color = MaterialTheme.colorScheme.primary, modifier = Modifier.padding(horizontal = 16.dp))
        days.forEachIndexed { i, d ->
            Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
                Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(d.dayName, Modifier.width(72.dp))
                    Switch(d.isOpen, { days[i] = d.copy(isOpen = it) })
                    Text(if (d.isOpen) "Buka" else "Tutup", Modifier.padding(horizontal = 8.dp).weight(1f))
                    if (d.isOpen) {
                        Text("24 jam", Modifier.padding(end = 8.dp))
                        Switch(d.is24Hours, { days[i] = d.copy(is24Hours = it) })
                    }
                }
                if (d.isOpen && !d.is24Hours) {
                    Row(Modifier.padding(start = 12.dp, end = 12.dp, bottom = 12.dp)) {
                        OutlinedTextField(d.openTime, { days[i] = d.copy(openTime = it) }, label = { Text("Buka") }, singleLine = true, modifier = Modifier.weight(1f))
                        OutlinedTextField(d.closeTime, { days[i] = d.copy(closeTime = it) }, label = { Text("Tutup") }, singleLine = true,
                            modifier = Modifier.weight(1f).padding(start = 8.dp))
                    }
                }
            }
        }
        Button(onClick = { if (outletId != null) viewModel.handleIntent(SaveOperatingHours(outletId, ArrayList(days))) }, enabled = outletId != null && !state.isSaving,
            modifier = Modifier.fillMaxWidth().padding(16.dp)) { Text("Simpan") }
    }
}
