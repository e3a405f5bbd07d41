package app.outlet

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.api.CalendarEventDto
import app.api.CapacitySummaryDto
import app.api.OperatingHoursDto
import app.api.OutletInfoDto
import app.common.model.DropdownItem
import app.compose.theme.AppColors
import app.ui.picker.OptionPicker
import app.ui.screens.CalendarEventsPanel
import app.ui.screens.CalendarLambda
import java.time.LocalDate
import java.time.LocalTime
import androidx.compose.runtime.NonRestartableComposable
import runtime.RestartGroups
import app.ui.screens.DispatchBlock
import androidx.compose.runtime.ExplicitGroupsComposable
import androidx.compose.runtime.currentComposer
import app.ui.screens.ListContent

/** One row of the opening hours: the day on the left, the hours on the right; today's row in bold primary. */
@Composable
fun TwoColumnRow(left: String, right: String, isHighlighted: Boolean) {
    val color = if (isHighlighted) AppColors.primary else MaterialTheme.colorScheme.onSurface
    val weight = if (isHighlighted) FontWeight.Bold else FontWeight.Normal
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(left, style = MaterialTheme.typography.bodyMedium, color = color, fontWeight = weight)
        Text(right, style = MaterialTheme.typography.bodyMedium, color = color, fontWeight = weight)
    }
}

/** A label and its value on one row. */
@androidx.compose.runtime.Composable
@NonRestartableComposable
@ExplicitGroupsComposable
fun LabeledValueRow(label: String, value: String) {
    val restart = RestartGroups.start(currentComposer, DispatchBlock(label, 0, 1, value))
    app.ui.components.LabelValueRow(label, value)
    RestartGroups.end(currentComposer, restart)
}
/** A label on the left and its value on the right, as the capacity card lists its figures. */
@Composable
fun InfoRow(label: String, value: String) {
    Column {
        Text(label, style = MaterialTheme.typography.labelSmall, color = AppColors.color13)
        Text(value, style = MaterialTheme.typography.bodyMedium, fontWeight = FontWeight.SemiBold)
    }
}

/** A usage line: its title and figures over a bar filled to [ratio]. */
@Composable
fun ProgressRow(title: String, description: String, ratio: Float) {
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(title, style = MaterialTheme.typography.bodySmall, color = AppColors.color13)
            Text(description, style = MaterialTheme.typography.bodySmall, fontWeight = FontWeight.Medium)
        }
        Spacer(Modifier.height(4.dp))
        LinearProgressIndicator(progress = { ratio.coerceIn(0f, 1f) }, modifier = Modifier.fillMaxWidth())
    }
}

/** One of the outlet's services with a check mark before it. */
@Composable
fun IconLabel(text: String) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Icon(Icons.Filled.CheckCircle, null, Modifier.size(18.dp), AppColors.primary)
        Text(text, style = MaterialTheme.typography.bodyMedium)
    }
}

/** A labelled switch row; the switch shows [checked] and reports changes through [onCheckedChange]. */
@Composable
fun SwitchSettingRow(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
        Switch(checked, onCheckedChange)
    }
}

/** An error text with a "Coba Lagi" button that runs [onRetry]. */
@Composable
fun ErrorMessage(message: String, onRetry: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(message, color = MaterialTheme.colorScheme.error)
        TextButton(onClick = onRetry) { Text("Coba Lagi") }
    }
}

/** The month grid: [offset] empty cells before day 1, [dayCount] days; days named in [labels] (by number) are marked. */
@Composable
fun CalendarGrid(labels: Map<String, Any?>, offset: Int, dayCount: Int) {
    val marked = MaterialTheme.colorScheme.error
    val days = labels.keys.mapNotNull { it.toIntOrNull() }.associateWith { marked }
    CalendarLambda(offset, dayCount, listOf("Sen", "Sel", "Rab", "Kam", "Jum", "Sab", "Min"), days)(null, null, null)
}

/** The outlet's manager: name and phone fields. */
@Composable
fun ContactManagerSection(name: String, onNameChange: (String) -> Unit, phone: String, onPhoneChange: (String) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(name, onNameChange, Modifier.fillMaxWidth(), label = { Text("Nama Manajer") }, singleLine = true)
        OutlinedTextField(phone, onPhoneChange, Modifier.fillMaxWidth(), label = { Text("Telepon Manajer") }, singleLine = true)
    }
}

/** The capacity fields and the accepted services (pickup, delivery, walk-in) of the outlet form. */
@Composable
fun ServicesSection(
    dailyCapacity: String, onDailyCapacityChange: (String) -> Unit, maxConcurrentOrders: String, onMaxConcurrentChange: (String) -> Unit,
    pickupEnabled: Boolean, onPickupChange: (Boolean) -> Unit, deliveryEnabled: Boolean, onDeliveryChange: (Boolean) -> Unit,
    walkInEnabled: Boolean, onWalkInChange: (Boolean) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutletFormSectionCard(dailyCapacity, onDailyCapacityChange, maxConcurrentOrders, onMaxConcurrentChange,
            pickupEnabled, onPickupChange, deliveryEnabled, onDeliveryChange, walkInEnabled, onWalkInChange)
    }
}

/** The outlet detail's hours card: today's state (open now or closed) and the week's hours. */
@Composable
fun TodayHoursCard(hours: List<*>, isLoading: Boolean, onOpenDialog: () -> Unit) {
    val week = hours.filterIsInstance<OperatingHoursDto>()
    val today = LocalDate.now().dayOfWeek.name.take(3).lowercase()
    val now = LocalTime.now().toString().take(5)
    val todayHours = week.firstOrNull { it.day.lowercase().take(3) == today && !it.isClosed }
    val isOpen = todayHours != null && (todayHours.openTime ?: "00:00") <= now && now <= (todayHours.closeTime ?: "23:59")
    Card(Modifier.fillMaxWidth().padding(16.dp)) {
        HoursCardContent(isLoading, week, onOpenDialog, isOpen, today)
    }
}

/** The outlet detail's calendar card: its holidays and closures. */
@Composable
fun EventsSection(events: List<*>, isLoading: Boolean, onViewDetail: () -> Unit) {
    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        CalendarEventsPanel(events.filterIsInstance<CalendarEventDto>(), isLoading, onViewDetail)
    }
}

/** The outlet detail's capacity card: today's load and active orders against the outlet's limits. */
@Composable
fun CapacityProgressCard(summary: CapacitySummaryDto) {
    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Row(Modifier.padding(start = 16.dp, top = 16.dp)) { ComposableDefaults.capacityTitleLambda(androidx.compose.runtime.currentComposer, 0) }
        OutletSummaryCard(
            utilizationRatio = if (summary.dailyCapacityKg > 0) (summary.todayWeightKg / summary.dailyCapacityKg).toFloat() else 0f,
            usedKg = summary.todayWeightKg.toFloat(),
            capacityKg = summary.dailyCapacityKg.toFloat(),
            secondaryRatio = if (summary.maxConcurrentOrders > 0) summary.todayActiveOrders.toFloat() / summary.maxConcurrentOrders else 0f,
            activeOrders = summary.todayActiveOrders.toFloat(),
            totalOrders = summary.maxConcurrentOrders.toFloat(),
        )
    }
}

/** The outlet's limits: daily capacity, concurrent orders and staff. */
@Composable
fun CapacityCard(summary: CapacitySummaryDto) {
    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            InfoRow("Kapasitas Maks", "${summary.dailyCapacityKg.toInt()} kg")
            InfoRow("Order Bersamaan", summary.maxConcurrentOrders.toString())
            InfoRow("Jumlah Staf", summary.staffCount.toString())
        }
    }
}

/** The outlet's card (ScheduleCardContent): its icon, name, type and code, and its status badge (its restart lambda: ActionDispatchLambda 0). */
@Composable
@NonRestartableComposable
@ExplicitGroupsComposable
fun LocationHeaderCard(outlet: OutletInfoDto) {
    val restart = RestartGroups.start(currentComposer, ActionDispatchLambda(outlet, 0, 0))
    val active = outlet.status == "active"
    val colors = MaterialTheme.colorScheme
    val statusColor = (if (active) AppColors.primary else colors.error).value.toLong()
    val badge = colors.surfaceVariant.value.toLong()
    val body = androidx.compose.runtime.remember(outlet, statusColor, badge) { ScheduleCardContent(badge, outlet, outlet.code, statusColor, if (active) "Aktif" else outlet.status) }
    Card(Modifier.fillMaxWidth().padding(16.dp)) { body(this, u0.q_2.wrap(androidx.compose.runtime.currentComposer), 0) }
    RestartGroups.end(currentComposer, restart)
}

/** The outlet's status, and whether it is the primary outlet. */
@Composable
fun LocationStatusCard(outlet: OutletInfoDto) {
    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            InfoRow("Status", outlet.status)
            if (outlet.isPrimary) Text("Outlet Utama", color = AppColors.primary, fontWeight = FontWeight.SemiBold)
        }
    }
}

/** The outlet's address, contacts and accepted services (its restart lambda: ActionDispatchLambda 2). */
@Composable
@NonRestartableComposable
@ExplicitGroupsComposable
fun LocationInfoCard(outlet: OutletInfoDto) {
    val restart = RestartGroups.start(currentComposer, ActionDispatchLambda(outlet, 0, 2))
    Card(Modifier.fillMaxWidth().padding(16.dp)) {
        // OutletInfoContent draws its heading and the name in color16 (#F5F5F5): on a dark card.
        Card(Modifier.fillMaxWidth(), colors = androidx.compose.material3.CardDefaults.cardColors(containerColor = AppColors.color12)) { OutletInfoContent(outlet) }
        Column(Modifier.padding(horizontal = 16.dp)) {
            outlet.phone?.let { InfoRow("Telepon", it) }
            outlet.managerName?.let { InfoRow("Manajer", it + (outlet.managerPhone?.let { p -> " ($p)" } ?: "")) }
        }
        OutletServiceTypesContent(outlet)
    }
    RestartGroups.end(currentComposer, restart)
}

/** The outlet's name (editable), its code (read only), and its type and status pickers. */
@Composable
@NonRestartableComposable
@ExplicitGroupsComposable
fun BasicInfoSection(
    name: String, onNameChange: (String) -> Unit, code: String,
    type: DropdownItem?, typeOptions: List<DropdownItem>, onTypeChange: (DropdownItem) -> Unit,
    status: DropdownItem?, statusOptions: List<DropdownItem>, onStatusChange: (DropdownItem) -> Unit,
) {
    val restart = RestartGroups.start(currentComposer, ListContent(name, onNameChange, code, type, typeOptions, onTypeChange, status, statusOptions, onStatusChange, 0))
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(name, onNameChange, Modifier.fillMaxWidth(), label = { Text("Nama Outlet") }, singleLine = true)
        OutlinedTextField(code, {}, Modifier.fillMaxWidth(), label = { Text("Kode Outlet") }, readOnly = true, singleLine = true)
        OptionPicker("Tipe Outlet", "Pilih tipe outlet", type, typeOptions, onTypeChange, Modifier.fillMaxWidth())
        OptionPicker("Status", "Pilih status", status, statusOptions, onStatusChange, Modifier.fillMaxWidth())
    }
    RestartGroups.end(currentComposer, restart)
}

/** The calendar's month title between previous and next buttons, as its restart lambda (ShortcutAction) calls it. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun MonthNavigationHeader(changed: Int, title: String, onPrevious: () -> Unit, onNext: () -> Unit, composer: Composer) {
    val body: @Composable () -> Unit = {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            androidx.compose.material3.IconButton(onClick = onPrevious) { ThirdComposableSlots.firstSlot(androidx.compose.runtime.currentComposer, 0) }
            Text(title, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
            androidx.compose.material3.IconButton(onClick = onNext) { ThirdComposableSlots.secondSlot(androidx.compose.runtime.currentComposer, 0) }
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}

/** The outlet's edit form for one outlet: its info loaded (the first commit's [IntentLauncherAction] 1), then the edit form; a save sends the changed fields, and once saved calls onSaved. */
@Composable
fun LocationEditScreen(outletId: String, modifier: Modifier, viewModel: app.order.OutletViewModel, onBack: () -> Unit, onSaved: () -> Unit) {
    val state = viewModel.state.collectAsState().value
    androidx.compose.runtime.LaunchedEffect(outletId) { IntentLauncherAction(1, outletId, viewModel).invoke(this) }
    val info = state.outletInfo
    // A saved outlet calls onSaved (OutletDetailScreen's effect); a refused save leaves the form open with its message.
    OutletDetailScreen(viewModel, viewModel.state.collectAsState(), onSaved)
    androidx.compose.foundation.layout.Box(modifier) {
        if (info == null) Text("Memuat...", Modifier.padding(16.dp))
        else OutletEditForm(info, state.isSaving, state.saveError, onBack) { viewModel.handleIntent(app.order.SaveOutlet(outletId, it)) }
    }
}

/** The address part of a location form: the street, the region picked in [selection], and the postal code. */
@Composable
fun AddressSection(selection: SelectionState, street: String, onStreetChange: (String) -> Unit, postalCode: String, onPostalCodeChange: (String) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(street, onStreetChange, Modifier.fillMaxWidth(), label = { Text("Alamat") })
        val region = listOfNotNull(selection.selectedSubdistrict, selection.selectedDistrict, selection.selectedCity, selection.selectedProvince)
        if (region.isNotEmpty()) Text(region.joinToString(", ") { it.name }, style = MaterialTheme.typography.bodySmall)
        OutlinedTextField(postalCode, onPostalCodeChange, Modifier.fillMaxWidth(), label = { Text("Kode Pos") }, singleLine = true)
    }
}

/**
 * A holiday or closure of the outlet's calendar, new ([event] null) or an existing one, in the first commit's schedule form
 * (FormScreenContent kind 1 in a bottom sheet: name, type, start and end date, note; "Edit Jadwal Khusus" for an event): its
 * Simpan builds the request (FormActionLambda kind 4) and hands it to [onSave] (for an edit, Delivery kind 1 sends it), Batal dismisses.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun SpecialDayDialog(event: CalendarEventDto? = null, onDismiss: () -> Unit, onSave: (app.api.CreateCalendarEventRequest) -> Unit) {
    fun date(text: String?) = text?.let { runCatching { kotlinx.datetime.LocalDate.parse(it) }.getOrNull() }
    val states = androidx.compose.runtime.remember(event) {
        listOf<Any?>(event?.title.orEmpty(), ScheduleType.entries.firstOrNull { it.name.equals(event?.eventType?.replace("_", ""), true) } ?: ScheduleType.Holiday,
            date(event?.date), date(event?.dateEnd), event?.description.orEmpty()).map { u0.b1_2.of(androidx.compose.runtime.mutableStateOf(it)) }
    }
    val focusManager = androidx.compose.ui.platform.LocalFocusManager.current
    val form = androidx.compose.runtime.remember(event, onSave) {
        FormScreenContent(focusManager, event != null, states[0], states[1], states[2], states[3], states[4], onDismiss, onSave as (Any?) -> Unit, 1)
    }
    androidx.compose.material3.ModalBottomSheet(onDismissRequest = onDismiss) { form(this, u0.q_2.wrap(androidx.compose.runtime.currentComposer), 0) }
}

/**
 * A titled address block as its restart lambda (ScreenBuilder, variant 0) calls it, lowered (its eleven parameters take two
 * changed words in composable form, the caller passes one): the [content] slot, then the street, postal code and phone of
 * [address] as fields reporting their changes, the region names below; Batal runs onCancel, Tutup onDismiss.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun OperatingHoursSection(
    title: String, address: AddressDisplay, content: @Composable () -> Unit, onStreetChange: (String) -> Unit, onDismiss: () -> Unit,
    onPostalCodeChange: (String) -> Unit, onCancel: () -> Unit, onPhoneChange: (String) -> Unit, onProvince: (Any?) -> Unit,
    onCity: (Any?) -> Unit, onDistrict: (Any?) -> Unit, composer: Composer, changed: Int,
) {
    val body: @Composable () -> Unit = {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            content()
            OutlinedTextField(address.streetAddress.orEmpty(), onStreetChange, Modifier.fillMaxWidth(), label = { Text("Alamat") })
            OutlinedTextField(address.postalCode.orEmpty(), onPostalCodeChange, Modifier.fillMaxWidth(), label = { Text("Kode Pos") }, singleLine = true)
            OutlinedTextField(address.phone.orEmpty(), onPhoneChange, Modifier.fillMaxWidth(), label = { Text("Telepon") }, singleLine = true)
            val region = listOfNotNull(address.subdistrictName, address.districtName, address.cityName, address.provinceName)
            if (region.isNotEmpty()) Text(region.joinToString(", "), style = MaterialTheme.typography.bodySmall)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = onCancel) { Text("Batal") }
                TextButton(onClick = onDismiss) { Text("Tutup") }
            }
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}

/** One outlet's detail (OutletDetailArea), its bar's edit icon opening the edit. */
@Composable
fun LocationOverviewScreen(outletId: String, modifier: Modifier, viewModel: app.order.OutletViewModel, onBack: () -> Unit, onEdit: () -> Unit) {
    Column(modifier) {
        Box(Modifier.weight(1f)) { OutletDetailArea(outletId, onBack, viewModel, onEdit = onEdit) }
    }
}

/** One outlet's detail (OutletDetailArea, its bar's edit icon the edit) over a row of its other actions: hours, calendar, capacity, staff, services. */
@Composable
fun LocationActionsScreen(
    outletId: String, modifier: Modifier = Modifier, viewModel: app.order.OutletViewModel, onBack: () -> Unit, onEdit: () -> Unit,
    onHours: () -> Unit, onCalendar: () -> Unit, onCapacity: () -> Unit, onStaff: () -> Unit, onServices: () -> Unit,
) {
    Column(modifier) {
        Box(Modifier.weight(1f)) { OutletDetailArea(outletId, onBack, viewModel, onHours, onCalendar, onEdit) }
        Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())) {
            listOf("Jam Operasional" to onHours, "Kalender" to onCalendar, "Kapasitas" to onCapacity,
                "Staf" to onStaff, "Layanan" to onServices).forEach { (label, action) -> TextButton(onClick = action) { Text(label) } }
        }
    }
}

/** A card: the icon and title on a row over the content. */
@Composable
fun SectionCard(icon: androidx.compose.ui.graphics.vector.ImageVector, title: String, modifier: Modifier, content: @Composable () -> Unit) {
    Card(modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Icon(icon, null, tint = AppColors.primary)
                Text(title, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.SemiBold)
            }
            content()
        }
    }
}

/**
 * The outlet form's content as its lambda (ScreenContentLambda) calls it with the form's current values, lowered (sixteen
 * parameters take two changed words in composable form, the caller passes one): the edit form of [info]
 * ([OutletEditForm]), saving while [state] says so; a save hands the changed fields to onSave.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun LocationFormContent(
    state: app.order.OutletDetailState, info: OutletInfoDto, name: String, type: DropdownItem?, status: DropdownItem?,
    street: String, postalCode: String, phone: String, email: String, managerName: String, managerPhone: String,
    acceptsPickup: Boolean, acceptsDelivery: Boolean, acceptsWalkIn: Boolean, regions: SelectionState, onSave: (kotlinx.serialization.json.JsonObject) -> Unit,
    composer: Composer, changed: Int,
) {
    val body: @Composable () -> Unit = { OutletEditForm(info, state.isSaving, state.saveError, {}, onSave) }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
