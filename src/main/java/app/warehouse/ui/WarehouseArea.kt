package app.warehouse.ui

import androidx.compose.foundation.lazy.LazyRow
import app.cache.ActionDispatcher
import androidx.compose.foundation.layout.Row
import app.ui.screens.ScreenContentLambda2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.form.RefreshList
import androidx.compose.foundation.layout.Arrangement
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
import app.outlet.ContentSwitchLambda
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp
import app.api.CreateAddressRequest
import app.api.CreateWarehouseRequest
import app.api.UpdateAddressRequest
import app.api.UpdateWarehouseRequest
import app.navigation2.AddEditSelectAction
import app.navigation2.ModuleLambda
import app.navigation2.OptionScreen
import app.navigation2.ScreenSelectAction
import app.navigation2.ScreenSelectionAction
import app.ui.screens.ScreenStateUpdater
import app.stock.AreaScreen
import app.stock.EffectMessages
import app.stock.SearchField
import app.stock.StockArea
import app.stocktake.ui.ContentLambda
import app.warehouse.IntentDismiss
import app.warehouse.Search
import app.warehouse.WarehouseViewModel
import kotlinx.coroutines.launch
import app.form.ComposableLambda
import app.inventory.screen.AsyncActionTask
import org.koin.compose.koinInject

/**
 * Settings' "Gudang": the warehouse list (search, type chips, paging) -> a warehouse's detail
 * (with its address; "Lihat Stok" opens its stock levels) -> the first-commit editor ([warehouseEditorScreen]; a new warehouse is saved through
 * [ModuleLambda] mode 0), over the Koin
 * graph's [WarehouseViewModel]; its pages are the first commit's [OptionScreen].
 */
@Composable
fun WarehouseArea(onBack: () -> Unit) {
    val vm: WarehouseViewModel = koinInject()
    val holder = vm.state.collectAsState()
    val state by holder
    val scope = rememberCoroutineScope()
    // The area's page (OptionScreen) and the warehouse it shows or edits (false: none, a new one in the form), as the first
    // commit's page actions keep them: ScreenSelectionAction 5 opens a row's detail, ScreenSelectAction 5 the list (through
    // ScreenStateUpdater 26, which clears the warehouse) and 7 the opened warehouse's form, AddEditSelectAction's own
    // (default) kind the form for a new one. "Lihat Stok", a page the enum lacks, stands over the detail.
    val page = remember { u0.b1_2.of(mutableStateOf<Any?>(OptionScreen.List)) }
    val opened = remember { u0.b1_2.of(mutableStateOf<Any?>(false)) }
    val openRow = remember { ScreenSelectionAction(opened, page, 5) }
    val toList = remember { ScreenSelectAction(5, ScreenStateUpdater(opened, page, 26)) }
    val editOpened = remember { ScreenSelectAction(7) { page.value = it } }
    val addNew = remember { AddEditSelectAction({ opened.value = false }, { page.value = it }, 3) }
    val toOpened = { (opened.value as? String)?.let(openRow) ?: toList() }
    var stock by remember { mutableStateOf(false) }
    // The list's open load: the first commit's screen-open dispatch (ActionLambda2 kind 24, IntentLoad.Default).
    app.report.OpenEffect(24, vm)
    val selected = state.selectedWarehouse?.takeIf { it.id == opened.value }
    // The host's back (Escape) runs the open page's back, as its arrow does; on the area's list it does what it did.
    if (page.value == OptionScreen.AddEdit || page.value == OptionScreen.Detail) app.ui.screens.HostBack { when { page.value == OptionScreen.AddEdit -> toOpened(); stock -> stock = false; else -> toList() } }
    Box(Modifier.fillMaxSize()) {
        when (page.value) {
            OptionScreen.AddEdit -> {
                // A save goes back (the first commit's AsyncActionTask 11 on WarehouseDetailRequest): an edit to its detail, a new one to the list.
                LaunchedEffect(opened.value) { AsyncActionTask(opened.value as? String, vm, { p: Any? -> page.value = p }, 11)(this) }
                warehouseEditorScreen(
                    existingWarehouse = selected,
                    existingAddress = if (selected != null) state.selectedWarehouseAddress else null,
                    isEdit = state.isSaving,
                    onBackClick = { toOpened() },
                    // A save tapped while one stands (isSaving, set as it starts) sends nothing more.
                    onCreate = { request: CreateWarehouseRequest, address: CreateAddressRequest? -> if (!vm.currentState.isSaving) ModuleLambda(vm, 0)(request, address) },
                    onUpdate = { request: UpdateWarehouseRequest, address: UpdateAddressRequest? ->
                        if (!vm.currentState.isSaving) ContentLambda(vm, holder as MutableState<*>, 22)(request, address)
                    },
                )
            }
            OptionScreen.Detail -> if (stock) StockArea(onBack = { stock = false }, warehouseId = opened.value as? String)
            else AreaScreen("Detail Gudang", onBack = { toList() }, loading = state.isDetailLoading, error = state.error, scroll = false,
                bar = selected?.let { ComposableLambda(primary = it, secondary = { toList() }, tertiary = { editOpened() }, kind = 13) }) {
                // The first commit's detail (ScreenContentLambda2 kind 17): its sections, "Lihat Stok" and Edit.
                val detail = remember(selected) { ScreenContentLambda2(17, selected, { editOpened() }, holder, { _: Any? -> stock = true }) }
                Box(Modifier.weight(1f)) { detail(PaddingValues(0.dp), currentComposer, 0) }
            }
            // The first commit's bar (ContentSwitchLambda mode 7): back, "Gudang", and the add icon ("Tambah Gudang").
            else -> AreaScreen("Gudang", onBack, state.isLoading, state.error, scroll = false, bar = remember(onBack) { ContentSwitchLambda(onBack, { addNew() }, 7) }) {
                SearchField("Cari gudang", state.searchQuery) { vm.handleIntent(Search(it)) }
                // The first commit's chip row (ActionDispatcher 4): "Semua", then a chip per type (ListItemRenderer 14).
                val chips = remember(vm, holder) { ActionDispatcher(4, vm, u0.p2_2.of(holder)) }
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) { chips(this) }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("${if (state.searchQuery.isEmpty() && state.selectedTypeFilter == null) state.total else state.warehouses.size} gudang", Modifier.weight(1f))
                    OutlinedButton(onClick = remember(vm) { SendIntentAction(vm, 0) }) { Text("Muat ulang") }
                }
                // The first commit's list (RefreshContent kind 4, its rows SectionListBuilder kind 4); a row hands on its warehouse's id.
                val open: (Any?) -> Unit = remember(vm) { { id -> scope.launch { SendIntentCoroutine(vm, id as String, 0)(this) }; openRow(id) } }
                RefreshList(holder, 4, 4, open, { vm.handleIntent(IntentDismiss) }, Modifier.weight(1f))
            }
        }
        // The view model's messages over every page (a refusal leaves the form open with what was typed).
        Box(Modifier.align(Alignment.BottomCenter)) { Messages(vm) }
    }
}

/** The view model's messages (its refusals and saves) on a snackbar. */
@Composable
private fun Messages(vm: WarehouseViewModel) = EffectMessages(vm.effects) { host ->
    { e -> ((e as? app.warehouse.ShowError)?.message ?: (e as? app.warehouse.ShowSnackbar)?.message)?.let { host.showSnackbar(it) } }
}
