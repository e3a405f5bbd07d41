package app.warehouse.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.form.RefreshList
import app.ui.screens.IntentDispatcher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp
import app.api.CreateAddressRequest
import app.api.CreateWarehouseRequest
import app.api.UpdateAddressRequest
import app.api.UpdateWarehouseRequest
import app.navigation2.ModuleLambda
import app.stock.AreaScreen
import app.stock.EffectMessages
import app.stock.FilterChips
import app.stock.InfoLine
import app.stock.SearchField
import app.stock.StockArea
import app.stock.qty
import app.stocktake.ui.ContentLambda
import app.warehouse.ClickIntent
import app.warehouse.DataIntent
import app.warehouse.IntentDismiss
import app.warehouse.IntentLoad
import app.warehouse.Search
import app.warehouse.WarehouseViewModel
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

/**
 * Settings' "Gudang" (J56): the warehouse list (search, type chips, paging) -> a warehouse's detail
 * (with its address; "Lihat Stok" opens its stock levels) -> the first-commit editor ([warehouseEditorScreen]; a new warehouse is saved through
 * [ModuleLambda] mode 0), over the Koin
 * graph's [WarehouseViewModel].
 */
@Composable
fun WarehouseArea(onBack: () -> Unit) {
    val vm: WarehouseViewModel = koinInject()
    val holder = vm.state.collectAsState()
    val state by holder
    val scope = rememberCoroutineScope()
    var screen by remember { mutableStateOf("list") }
    LaunchedEffect(Unit) { vm.handleIntent(IntentLoad) }
    val selected = state.selectedWarehouse
    when (screen) {
        "form", "edit" -> warehouseEditorScreen(
            existingWarehouse = if (screen == "edit") selected else null,
            existingAddress = if (screen == "edit") state.selectedWarehouseAddress else null,
            isEdit = state.isSaving,
            onBackClick = { screen = if (screen == "edit") "detail" else "list" },
            onCreate = { request: CreateWarehouseRequest, address: CreateAddressRequest? -> ModuleLambda(vm, 0)(request, address); screen = "list" },
            onUpdate = { request: UpdateWarehouseRequest, address: UpdateAddressRequest? -> ContentLambda(vm, holder as MutableState<*>, 22)(request, address); screen = "detail" },
        )
        "stock" -> StockArea(onBack = { screen = "detail" }, warehouseId = selected?.id)
        "detail" -> AreaScreen("Detail Gudang", onBack = { screen = "list" }, loading = state.isDetailLoading, error = state.error) {
            Messages(vm)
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
        else -> AreaScreen("Gudang", onBack, state.isLoading, state.error, "Tambah Gudang", { screen = "form" }, scroll = false) {
            Messages(vm)
            SearchField("Cari gudang", state.searchQuery) { vm.handleIntent(Search(it)) }
            // A type chip sends its filter through the first commit's chip body (IntentDispatcher's warehouse kind).
            FilterChips(WarehouseLabels.warehouseTypes, state.selectedTypeFilter, WarehouseLabels::typeLabel) {
                if (it == null) vm.handleIntent(DataIntent(null)) else IntentDispatcher(29, vm, it)()
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("${state.total} gudang", Modifier.weight(1f))
                OutlinedButton(onClick = { vm.handleIntent(ClickIntent) }) { Text("Muat ulang") }
            }
            // The first commit's list (RefreshContent kind 4, its rows SectionListBuilder kind 4); a row hands on its warehouse's id.
            val open: (Any?) -> Unit = remember(vm) { { id -> scope.launch { SendIntentCoroutine(vm, id as String, 0)(this) }; screen = "detail" } }
            RefreshList(holder, 4, 4, open, { vm.handleIntent(IntentDismiss) }, Modifier.weight(1f))
        }
    }
}

/** The view model's messages (its refusals and saves) on a snackbar. */
@Composable
private fun Messages(vm: WarehouseViewModel) = EffectMessages(vm.effects) { host ->
    { e -> ((e as? app.warehouse.ShowError)?.message ?: (e as? app.warehouse.ShowSnackbar)?.message)?.let { host.showSnackbar(it) } }
}
