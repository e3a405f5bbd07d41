package app.warehouse.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp
import app.api.CreateAddressRequest
import app.api.CreateWarehouseRequest
import app.api.UpdateAddressRequest
import app.api.UpdateWarehouseRequest
import app.auth4.SessionManager
import app.laundry.LocationType
import app.laundry.MainWarehouseType
import app.model.Warehouse
import app.stock.AreaScreen
import app.stock.FilterChips
import app.stock.FormField
import app.stock.InfoLine
import app.stock.MoreButton
import app.stock.RecordRow
import app.stock.SearchField
import app.stock.StockArea
import app.stock.qty
import app.warehouse.ClickIntent
import app.warehouse.CreateWarehouse
import app.warehouse.DataIntent
import app.warehouse.IntentDismiss
import app.warehouse.IntentLoad
import app.warehouse.Search
import app.warehouse.SelectWarehouse
import app.warehouse.UpdateWarehouse
import app.warehouse.WarehouseViewModel
import org.koin.compose.koinInject

/**
 * Settings' "Gudang" (J56): the warehouse list (search, type chips, paging) -> a warehouse's detail
 * (with its address; "Lihat Stok" opens its stock levels) -> the create/edit form, over the Koin
 * graph's [WarehouseViewModel].
 */
@Composable
fun WarehouseArea(onBack: () -> Unit) {
    val vm: WarehouseViewModel = koinInject()
    val state by vm.state.collectAsState()
    var screen by remember { mutableStateOf("list") }
    LaunchedEffect(Unit) { vm.handleIntent(IntentLoad) }
    val selected = state.selectedWarehouse
    when (screen) {
        "form", "edit" -> WarehouseForm(if (screen == "edit") selected else null, state.selectedWarehouseAddress?.streetAddress, state.isSaving,
            onBack = { screen = if (screen == "edit") "detail" else "list" },
        ) { vm.handleIntent(it); screen = "list" }
        "stock" -> StockArea(onBack = { screen = "detail" }, warehouseId = selected?.id)
        "detail" -> AreaScreen("Detail Gudang", onBack = { screen = "list" }, loading = state.isDetailLoading, error = state.error) {
            if (selected != null) {
                InfoLine("Kode", selected.code)
                InfoLine("Nama", selected.name)
                InfoLine("Tipe", WarehouseLabels.typeLabel(selected.warehouseType))
                InfoLine("Status", WarehouseLabels.statusLabel(selected.status))
                InfoLine("Deskripsi", selected.description)
                InfoLine("Alamat", state.selectedWarehouseAddress?.streetAddress)
                InfoLine("Kontak", listOfNotNull(selected.contactName, selected.contactPhone, selected.contactEmail).joinToString(" · ").ifEmpty { null })
                InfoLine("Kapasitas", selected.totalCapacity?.let { qty(it) + " " + (selected.capacityUnit ?: "") })
                InfoLine("Catatan", selected.notes)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedButton(onClick = { screen = "stock" }) { ComposeContentLambda.stockButton(this, currentComposer, 0) }
                    Button(onClick = { screen = "edit" }) { ComposeContentLambda.editButton(this, currentComposer, 0) }
                }
            }
        }
        else -> AreaScreen("Gudang", onBack, state.isLoading, state.error, "Tambah Gudang", { screen = "form" }) {
            SearchField("Cari gudang", state.searchQuery) { vm.handleIntent(Search(it)) }
            FilterChips(WarehouseLabels.warehouseTypes, state.selectedTypeFilter, WarehouseLabels::typeLabel) { vm.handleIntent(DataIntent(it)) }
            Text("${state.total} gudang")
            state.warehouses.forEach { w ->
                RecordRow(w.name, w.code + " · " + WarehouseLabels.typeLabel(w.warehouseType), WarehouseLabels.statusLabel(w.status)) {
                    vm.handleIntent(SelectWarehouse(w.id)); screen = "detail"
                }
            }
            MoreButton(state.hasNext) { vm.handleIntent(IntentDismiss) }
            OutlinedButton(onClick = { vm.handleIntent(ClickIntent) }) { Text("Muat ulang") }
        }
    }
}

/** The warehouse form: a new warehouse when [existing] is null, else its edit; sends the view model's create or update intent. */
@Composable
private fun WarehouseForm(existing: Warehouse?, street: String?, saving: Boolean, onBack: () -> Unit, onSave: (app.warehouse.IntentBase) -> Unit) {
    val session: SessionManager = koinInject()
    val code = remember { mutableStateOf(existing?.code ?: "") }
    val name = remember { mutableStateOf(existing?.name ?: "") }
    var type by remember { mutableStateOf<LocationType>(existing?.warehouseType ?: MainWarehouseType.INSTANCE) }
    val description = remember { mutableStateOf(existing?.description ?: "") }
    val address = remember { mutableStateOf(street ?: "") }
    val contactName = remember { mutableStateOf(existing?.contactName ?: "") }
    val contactPhone = remember { mutableStateOf(existing?.contactPhone ?: "") }
    val capacity = remember { mutableStateOf(existing?.totalCapacity?.let { qty(it) } ?: "") }
    val unit = remember { mutableStateOf(existing?.capacityUnit ?: "") }
    val notes = remember { mutableStateOf(existing?.notes ?: "") }
    AreaScreen(if (existing == null) "Buat Gudang" else "Edit Gudang", onBack, saving) {
        FormField("Kode", code)
        FormField("Nama", name)
        FilterChips(WarehouseLabels.warehouseTypes, type, WarehouseLabels::typeLabel, all = false) { if (it != null) type = it }
        FormField("Deskripsi", description)
        FormField("Alamat", address)
        FormField("Nama Kontak", contactName)
        FormField("Telepon Kontak", contactPhone)
        FormField("Kapasitas", capacity, number = true)
        FormField("Satuan Kapasitas", unit)
        FormField("Catatan", notes)
        Button(enabled = !saving && code.value.isNotBlank() && name.value.isNotBlank(), onClick = {
            val street2 = address.value.ifBlank { null }
            onSave(
                if (existing == null) CreateWarehouse(
                    CreateWarehouseRequest(
                        providerId = session.getProviderId() ?: "", code = code.value, name = name.value,
                        description = description.value.ifBlank { null }, warehouseType = type.toString(), isMain = type is MainWarehouseType,
                        contactName = contactName.value.ifBlank { null }, contactPhone = contactPhone.value.ifBlank { null },
                        totalCapacity = capacity.value.toDoubleOrNull(), capacityUnit = unit.value.ifBlank { null },
                        allowReceipt = true, allowIssue = true, allowTransferIn = true, allowTransferOut = true, allowAdjustment = true,
                        status = "active", notes = notes.value.ifBlank { null },
                    ),
                    street2?.let { CreateAddressRequest(it, label = "Gudang") },
                ) else UpdateWarehouse(
                    existing.id,
                    UpdateWarehouseRequest(
                        code = code.value, name = name.value, description = description.value.ifBlank { null }, warehouseType = type.toString(),
                        contactName = contactName.value.ifBlank { null }, contactPhone = contactPhone.value.ifBlank { null },
                        totalCapacity = capacity.value.toDoubleOrNull(), capacityUnit = unit.value.ifBlank { null }, notes = notes.value.ifBlank { null },
                    ),
                    street2?.let { UpdateAddressRequest(streetAddress = it) },
                )
            )
        }) { Text("Simpan") }
    }
}
