package app.equipment

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.api.CreateEquipmentRequest
import app.api.UpdateEquipmentRequest
import app.auth4.SessionManager
import app.laundry.ApplianceType
import app.maintenance.ui.EquipmentLabels
import app.maintenance.ui.MaintenanceFormSheet
import app.model.ProviderEquipment
import app.stock.AreaScreen
import app.stock.FilterChips
import app.stock.FormField
import app.stock.InfoLine
import app.stock.MoreButton
import app.stock.RecordRow
import app.stock.SearchField
import app.stock.StatusButtons
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn
import org.koin.compose.koinInject

/**
 * Settings' "Peralatan" (J64, J65): the equipment list (search, type and status chips, paging) ->
 * one machine's detail with its status change and "Catat Pemeliharaan" ([MaintenanceFormSheet]) ->
 * the create/edit form, over the Koin graph's [EquipmentViewModel].
 */
@Composable
fun EquipmentArea(onBack: () -> Unit) {
    val vm: EquipmentViewModel = koinInject()
    val state by vm.state.collectAsState()
    var screen by remember { mutableStateOf("list") }
    LaunchedEffect(Unit) { vm.handleIntent(EquipmentIntent.Load) }
    val selected = state.selectedEquipment
    when {
        screen == "form" || screen == "edit" -> EquipmentFormArea(if (screen == "edit") selected else null, state.isSaving,
            onBack = { screen = if (screen == "edit") "detail" else "list" }) { vm.handleIntent(it); screen = if (it is UpdateEquipment) "detail" else "list" }
        screen == "maintenance" && selected != null -> AreaScreen("Pemeliharaan", onBack = { screen = "detail" }) {
            val description = remember { mutableStateOf("") }
            val cost = remember { mutableStateOf(0.0) }
            val technician = remember { mutableStateOf("") }
            MaintenanceFormSheet(Clock.System.todayIn(TimeZone.currentSystemDefault()), description.value.isNotBlank(), state.isSaving, selected,
                description, cost, technician) { date, text, amount, who ->
                vm.handleIntent(LogMaintenance(selected.id, date, text, amount ?: 0.0, who.ifBlank { null })); screen = "detail"
            }
        }
        screen == "detail" -> AreaScreen("Detail Peralatan", onBack = { screen = "list" }, loading = state.isDetailLoading || state.isSaving,
            error = state.error, action = "Edit", onAction = { screen = "edit" }) {
            if (selected != null) {
                InfoLine("Nama", selected.equipmentName)
                InfoLine("Tipe", EquipmentLabels.typeLabel(selected.equipmentType))
                InfoLine("Status", EquipmentLabels.statusLabel(selected.status))
                InfoLine("Merek / Model", listOfNotNull(selected.brand, selected.modelNumber).joinToString(" ").ifEmpty { null })
                InfoLine("No. Seri", selected.serialNumber)
                InfoLine("Kapasitas (kg)", selected.capacityKg)
                InfoLine("Pemeliharaan Terakhir", selected.lastMaintenanceDate)
                InfoLine("Pemeliharaan Berikutnya", selected.nextMaintenanceDate)
                InfoLine("Total Biaya Pemeliharaan", selected.totalMaintenanceCost)
                InfoLine("Catatan", selected.notes)
                Text("Ubah Status Peralatan")
                StatusButtons(EquipmentLabels.statusList.map { EquipmentLabels.statusLabel(it) to it.toString() }, !state.isSaving) { status ->
                    vm.handleIntent(UpdateStatus(selected.id, EquipmentLabels.statusList.first { it.toString() == status }, null, null))
                }
                Button(onClick = { screen = "maintenance" }) { Text("Catat Pemeliharaan") }
            }
        }
        else -> AreaScreen("Peralatan", onBack, state.isLoading, state.error, "Tambah Peralatan", { screen = "form" }) {
            SearchField("Cari peralatan", state.searchQuery) { vm.handleIntent(Search(it)) }
            FilterChips(EquipmentLabels.typeList, state.selectedTypeFilter, EquipmentLabels::typeLabel) { vm.handleIntent(LoadIntent(it)) }
            FilterChips(EquipmentLabels.statusList, state.selectedStatusFilter, EquipmentLabels::statusLabel) { vm.handleIntent(DefaultIntent(it)) }
            state.equipments.forEach { e ->
                RecordRow(e.equipmentName, EquipmentLabels.typeLabel(e.equipmentType) + (e.brand?.let { " · $it" } ?: ""), EquipmentLabels.statusLabel(e.status)) {
                    vm.handleIntent(SelectEquipment(e.id)); screen = "detail"
                }
            }
            MoreButton(state.hasNext) { vm.handleIntent(LoadMoreIntent) }
        }
    }
}

/** The equipment form: a new machine when [existing] is null, else its edit. */
@Composable
private fun EquipmentFormArea(existing: ProviderEquipment?, saving: Boolean, onBack: () -> Unit, onSave: (EquipmentIntent) -> Unit) {
    val session: SessionManager = koinInject()
    val name = remember { mutableStateOf(existing?.equipmentName ?: "") }
    var type by remember { mutableStateOf<ApplianceType>(existing?.equipmentType ?: EquipmentLabels.typeList.first()) }
    val brand = remember { mutableStateOf(existing?.brand ?: "") }
    val model = remember { mutableStateOf(existing?.modelNumber ?: "") }
    val serial = remember { mutableStateOf(existing?.serialNumber ?: "") }
    val capacity = remember { mutableStateOf(existing?.capacityKg?.toString() ?: "") }
    val interval = remember { mutableStateOf(existing?.maintenanceIntervalDays?.toString() ?: "") }
    val notes = remember { mutableStateOf(existing?.notes ?: "") }
    AreaScreen(if (existing == null) "Tambah Peralatan" else "Edit Peralatan", onBack, saving) {
        FormField("Nama Peralatan", name)
        FilterChips(EquipmentLabels.typeList, type, EquipmentLabels::typeLabel, all = false) { if (it != null) type = it }
        FormField("Merek", brand)
        FormField("Model", model)
        FormField("No. Seri", serial)
        FormField("Kapasitas (kg)", capacity, number = true)
        FormField("Interval Pemeliharaan (hari)", interval, number = true)
        FormField("Catatan", notes)
        Button(enabled = !saving && name.value.isNotBlank(), onClick = {
            onSave(
                if (existing == null) CreateEquipment(CreateEquipmentRequest(
                    providerId = session.getProviderId() ?: "", outletId = session.getActiveOutletId(), equipmentType = type.toString(),
                    equipmentName = name.value, brand = brand.value.ifBlank { null }, modelNumber = model.value.ifBlank { null },
                    serialNumber = serial.value.ifBlank { null }, capacityKg = capacity.value.toDoubleOrNull(),
                    maintenanceIntervalDays = interval.value.toIntOrNull(), notes = notes.value.ifBlank { null },
                )) else UpdateEquipment(existing.id, UpdateEquipmentRequest(
                    equipmentType = type.toString(), equipmentName = name.value, brand = brand.value.ifBlank { null },
                    modelNumber = model.value.ifBlank { null }, serialNumber = serial.value.ifBlank { null },
                    capacityKg = capacity.value.toDoubleOrNull(), maintenanceIntervalDays = interval.value.toIntOrNull(),
                    notes = notes.value.ifBlank { null },
                ))
            )
        }) { Text("Simpan") }
    }
}
