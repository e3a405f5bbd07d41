package app.equipment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.api.CreateEquipmentRequest
import app.api.UpdateEquipmentRequest
import app.auth4.SessionManager
import app.laundry.ApplianceType
import app.maintenance.ui.EquipmentDetailContent
import app.maintenance.ui.EquipmentLabels
import app.maintenance.ui.MaintenanceButtonContent
import app.maintenance.ui.MaintenanceFormSheet
import app.maintenance.ui.StatusChangeSheet
import app.model.ProviderEquipment
import app.outlet.DashboardSectionLambda
import app.stock.AreaScreen
import app.stock.FilterChips
import app.stock.FormField
import app.stock.InfoLine
import app.stock.MoreButton
import app.stock.RecordRow
import app.stock.SearchField
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn
import org.koin.compose.koinInject

/**
 * Settings' "Peralatan" (J64, J65): the equipment list (search, type and status chips, paging) ->
 * one machine's detail with "Ubah Status" ([StatusChangeSheet] in a bottom sheet) and "Catat
 * Pemeliharaan" ([MaintenanceFormSheet]) ->
 * the create/edit form, over the Koin graph's [EquipmentViewModel].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EquipmentArea(onBack: () -> Unit) {
    val vm: EquipmentViewModel = koinInject()
    val state by vm.state.collectAsState()
    var screen by remember { mutableStateOf("list") }
    var statusSheet by remember { mutableStateOf(false) }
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
        // The first commit's capacity view (DashboardSectionLambda's equipment kind): capacity per
        // machine type, the support equipment and the machines that need attention.
        screen == "capacity" -> Column(Modifier.fillMaxSize()) {
            TextButton(onClick = { screen = "list" }) { Text("Kembali") }
            val collected = vm.state.collectAsState()
            // A composable lambda of the lowered block, so it runs in its own restart group with the composer it expects.
            val capacityView = remember(collected) { c1.q_2(DashboardSectionLambda(collected, 17), true, 0x45A1) }
            capacityView.invoke(PaddingValues(0.dp), currentComposer, 0)
        }
        screen == "detail" -> AreaScreen("Detail Peralatan", onBack = { screen = "list" }, loading = state.isDetailLoading || state.isSaving,
            error = state.error, action = "Edit", onAction = { screen = "edit" }) {
            if (selected != null) {
                // The first commit's detail sections: title, info, maintenance, purchase and value, usage.
                for (kind in 0..4) EquipmentDetailContent(selected, kind)()
                InfoLine("Total Biaya Pemeliharaan", selected.totalMaintenanceCost)
                InfoLine("Catatan", selected.notes)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedButton(onClick = { statusSheet = true }, enabled = !state.isSaving) { MaintenanceButtonContent.outlinedButton(this) }
                    Button(onClick = { screen = "maintenance" }) { MaintenanceButtonContent.button(this) }
                }
                if (statusSheet) ModalBottomSheet(onDismissRequest = { statusSheet = false }, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
                    val status = remember(selected.id) { mutableStateOf(selected.status) }
                    val reason = remember(selected.id) { mutableStateOf("") }
                    // The sheet's column scrolls, so its save button is reached on a short window.
                    Column(Modifier.verticalScroll(rememberScrollState())) {
                        StatusChangeSheet(selected, EquipmentLabels.statusList, true, state.isSaving, { picked, notes, _ ->
                            vm.handleIntent(UpdateStatus(selected.id, picked, notes.ifBlank { null }, null)); statusSheet = false
                        }, status.value != selected.status, status, reason)(this)
                    }
                }
            }
        }
        else -> AreaScreen("Peralatan", onBack, state.isLoading, state.error, "Tambah Peralatan", { screen = "form" }) {
            OutlinedButton(onClick = { screen = "capacity" }) { Text("Kapasitas Peralatan") }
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
