package app.inventory

import androidx.compose.runtime.MutableState
import app.cache.CacheRowMapper
import androidx.compose.foundation.lazy.LazyRow
import app.cache.ActionDispatcher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.api.UpdateInventoryRequest
import app.form.RefreshList
import app.inventory.cards.EventDispatcher
import app.inventory.cards.StockAlertsContent
import app.inventory.screen.ActionLambdas
import app.inventory.screen.IntentDispatcher
import app.inventory.screen.MainLambdas
import app.inventory.screen.DispatchOrCallback
import app.inventory.screen.InventoryLabels
import app.inventory.screen.ItemDetailSection
import app.inventory.screen.ItemListContent
import app.inventory.screen.ListActionContent
import app.inventory.screen.ProductCard
import app.inventory.screen.ProductForm
import app.inventory.screen.StockProgressContent
import app.inventory.screen.dispatchIntentSuspend
import app.maintenance.ui.TransactionSaveLambda
import app.model.ProviderInventory
import app.catalog.CatalogTopBar
import app.inventory.screen.CreateProductRequest
import app.stock.AreaScreen
import app.stock.SearchField
import app.navigation2.ItemScreen
import app.navigation2.ScreenSelectionAction
import app.staff.DataLoadLambda
import app.ui.screens.ActionInvoker2
import app.ui.screens.ValueEmitAction
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

/**
 * Settings' "Inventori", over the Koin graph's [InventoryViewModel]; its page ([ItemScreen])
 * picks the screen: the add or edit form ([ProductForm]), the low-stock alerts ([StockAlertsContent]), the tapped item's
 * detail ([ItemDetailSection], its stock and transactions, the adjustment dialog), else the list
 * ([RefreshList] of the inventory kind: rows by item type). Its effects go to a snackbar through
 * [EventDispatcher]; a save returns to the list, an edit's to its detail (DataLoadLambda 5).
 */
@Composable
fun InventoryArea(onBack: () -> Unit) {
    val vm: InventoryViewModel = koinInject()
    val stateHolder = vm.state.collectAsState()
    val state = stateHolder.value
    val snackbar = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // The area's page (ItemScreen), the item the form edits (false: a new one) and the tapped item's id, as the first
    // commit's page actions keep them: ScreenSelectionAction 6 shows a page and clears the edited item, 7 a row's
    // detail; ValueEmitAction 28 and 27 the form for a new item and the list, handed to DispatchOrCallback's buttons.
    val page = remember { u0.b1_2.of(mutableStateOf<Any?>(ItemScreen.List)) }
    val edited = remember { u0.b1_2.of(mutableStateOf<Any?>(false)) }
    val openedId = remember { u0.b1_2.of(mutableStateOf<Any?>(null)) }
    val showPage = remember { ScreenSelectionAction(edited, page, 6) }
    val openRow = remember { ScreenSelectionAction(openedId, page, 7) }
    val toForm = remember { ValueEmitAction(28, showPage) }
    val toList = remember { ValueEmitAction(27, showPage) }
    val toAlerts = remember { ValueEmitAction(26, showPage) }
    val openItem = { id: Any? -> scope.launch { dispatchIntentSuspend(0, id as String, vm) }; openRow(id) }
    val onEffect = remember(vm) { EventDispatcher(snackbar, object : kotlin.jvm.functions.Function0<Unit> { override fun invoke() {} }, 2) }
    LaunchedEffect(vm) { vm.effects.collect { onEffect(it) } }
    LaunchedEffect(vm) { vm.handleIntent(LoadIntent) }
    val item = state.selectedItem?.takeIf { it.id == openedId.value }
    // The form's saves through the first commit's callbacks: a new item's CreateItem (CacheRowMapper 23), an edit's
    // UpdateItem of the selected item (ActionDispatcher 14); a save tapped while one stands (isSaving, set as it starts)
    // sends nothing more.
    val create = remember(vm) { CacheRowMapper<CreateProductRequest, Unit>(vm, 23) }
    val edit = remember(vm, stateHolder) { ActionDispatcher(14, vm, u0.b1_2.of(stateHolder as MutableState<*>)) }
    @Suppress("UNCHECKED_CAST")
    val update = { request: Any? -> if (!vm.currentState.isSaving) edit(request) } as (CreateProductRequest) -> Unit
    // The host's back (Escape) runs the open page's back, as its arrow does; on the area's list it does what it did.
    if (page.value == ItemScreen.AddEdit || page.value == ItemScreen.Detail && item != null || page.value == ItemScreen.Alerts) app.ui.screens.HostBack { when (page.value) { ItemScreen.AddEdit -> showPage(if (edited.value == false) ItemScreen.List else ItemScreen.Detail); ItemScreen.Detail -> DispatchOrCallback({ toList() }, vm, 0)(); else -> toList() } }
    Box(Modifier.fillMaxSize()) {
        when {
            page.value == ItemScreen.AddEdit -> {
                // A save goes back (the first commit's DataLoadLambda 5 on ResultReceived): an edit to its detail, a new one to the list.
                LaunchedEffect(edited.value) { DataLoadLambda(vm, edited.value != false, showPage, 5)(this) }
                ProductForm(edited.value as? ProviderInventory, state.isSaving,
                    { showPage(if (edited.value == false) ItemScreen.List else ItemScreen.Detail) },
                    onCreate = { if (!vm.currentState.isSaving) create(it) }, onUpdate = update)
            }
            page.value == ItemScreen.Detail && item != null -> InventoryDetail(vm, state, item, DispatchOrCallback({ toList() }, vm, 0)) {
                edited.value = item; page.value = ItemScreen.AddEdit
            }
            // The low-stock alerts (the state's items at or under their minimum) in the first commit's StockAlertsContent.
            page.value == ItemScreen.Alerts -> Column(Modifier.fillMaxSize()) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = { toList() }) { MainLambdas.backFromDetailLambda.invoke(currentComposer, 0) }
                    MainLambdas.stockWarningLambda.invoke(currentComposer, 0)
                }
                val tab = remember { mutableStateOf(0) }
                val alerts = remember(state.filteredItems) {
                    StockAlertsContent(state.filteredItems, { entry: Any? -> openItem((entry as ProviderInventory).id) }, tab, listOf("Stok Menipis"), 0)
                }
                alerts(PaddingValues(0.dp), currentComposer, 0)
            }
            else -> Column(Modifier.fillMaxSize().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                CatalogTopBar("Inventori", onBack, DispatchOrCallback({ toForm() }, vm, 2))
                SearchField("Cari item", state.searchQuery) { vm.handleIntent(Search(it)) }
                // The first commit's chip row (ActionDispatcher 9): "Semua", then a chip per type (ListItemRenderer 16).
                val chips = remember(vm, stateHolder) { ActionDispatcher(9, vm, u0.p2_2.of(stateHolder)) }
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) { chips(this) }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = { toAlerts() }) { ActionLambdas.deleteWarningLambda.invoke(currentComposer, 0) }
                    if (state.filteredItems.isNotEmpty()) Text("${state.filteredItems.size} item stok menipis")
                }
                state.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                RefreshList(stateHolder, 9, 8, openItem, { vm.handleIntent(LoadMoreIntent) },
                    Modifier.weight(1f))
            }
        }
        SnackbarHost(snackbar, Modifier.align(Alignment.BottomCenter))
    }
}

/** One item: its name, fields and supplier ([ItemDetailSection]), its stock, "Penyesuaian Stok" and its transactions. */
@Composable
private fun InventoryDetail(vm: InventoryViewModel, state: InventoryState, item: ProviderInventory, onBack: () -> Unit, onEdit: () -> Unit) {
    AreaScreen("Detail Inventori", onBack = onBack, loading = state.isDetailLoading || state.isSaving,
        error = state.error, action = "Edit", onAction = onEdit) {
        Lowered(ItemDetailSection(item, 0))
        // The first commit's item card: its type's icon, stock against the maximum, its status.
        val max = item.maxStock ?: 0.0
        val share = if (max > 0) (item.currentStock / max).coerceIn(0.0, 1.0) else 0.0
        val color = InventoryLabels.stockStatusColor(item.currentStock, item.minStock, max)
        Card(Modifier.fillMaxWidth()) {
            ProductCard(color.copy(alpha = 0.12f), InventoryLabels.categoryIcon(item.itemType), color, item, max, InventoryLabels.unitLabel(item.unit),
                share.toFloat(), InventoryLabels.stockStatusLabel(item.currentStock, item.minStock))
        }
        Card(Modifier.fillMaxWidth()) { Column(Modifier.padding(12.dp)) { Lowered(ItemDetailSection(item, 1)) } }
        Card(Modifier.fillMaxWidth()) { Column(Modifier.padding(12.dp)) { Lowered(ItemDetailSection(item, 2)) } }
        StockProgressContent(item.currentStock, max, InventoryLabels.unitLabel(item.unit), (share * 100).toInt(),
            InventoryLabels.stockStatusLabel(item.currentStock, item.minStock), color,
            share.toFloat(), item.minStock, item.currentStock <= item.minStock)
        // The stock bar opens the adjustment, as the button under it does.
        val adjust = remember(vm) { IntentDispatcher(vm, 0) }
        Lowered(ListActionContent(item, adjust, 0, 0))
        Button(onClick = adjust, enabled = !state.isSaving) { Text("Penyesuaian Stok") }
        Text("Riwayat Transaksi", fontWeight = FontWeight.SemiBold)
        Lowered(ItemListContent(state.transactions, item, 0, 0))
    }
    if (state.showAdjustmentSheet) {
        val save = remember(vm, item) { TransactionSaveLambda(vm, item, 1) }
        // The adjustment dialog through its first-commit restart lambda (ActionInvoker2's dialog kind); a save tapped while
        // one stands (isSaving, set as it starts) sends nothing more.
        Lowered(ActionInvoker2(item, state.isSaving, { vm.handleIntent(ResetIntent) }, { t: Any?, q: Any?, r: Any?, n: Any? -> if (!vm.currentState.isSaving) save(t, q, r, n) }, 0, 9))
    }
}

/** A first-commit composable lambda of (composer, changed) drawn in place with this composer. */
@Composable
@Suppress("UNCHECKED_CAST")
internal fun Lowered(block: Any) {
    (block as (Any?, Any?) -> Any?).invoke(u0.q_2.wrap(currentComposer), 0)
}
