package app.stock

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Card
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TabRow
import androidx.compose.runtime.rememberCoroutineScope
import app.inventory.Lowered
import app.outlet.ContentSwitchLambda
import app.form.ComposableLambda
import app.inventory.cards.ActionBarContent
import app.inventory.cards.EventDispatcher
import app.maintenance.ui.SwitchContentLambda
import app.inventory.cards.IntentLauncher
import app.inventory.cards.ItemListContent
import app.inventory.cards.StockCardLambda
import app.inventory.cards.StockItemList
import kotlinx.coroutines.launch
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.inventory.cards.ItemInfoCard
import app.inventory.cards.TotalSummaryCard
import app.model.Product
import app.model.StockBatch
import app.model.StockMovement
import app.navigation2.ScreenSelectAction
import app.navigation2.ScreenSelectionAction
import app.navigation2.ServiceScreen
import app.ui.screens.LoadMoreCondition
import app.warehouse.IntentLoad
import app.warehouse.WarehouseViewModel
import app.warehouse.IntentDismiss
import org.koin.compose.koinInject

/**
 * Settings' "Stok Barang": stock levels by warehouse (search, warehouse chips, the next page loaded near the list's end) -> one
 * stock's detail ([ItemInfoCard], [TotalSummaryCard]) with its batches and movements, over the Koin graph's [StockViewModel]. Opened
 * from a warehouse's "Lihat Stok" with that warehouse's filter.
 */
@Composable
fun StockArea(onBack: () -> Unit, warehouseId: String? = null) {
    val vm: StockViewModel = koinInject()
    val warehousesVm: WarehouseViewModel = koinInject()
    val holder = vm.state.collectAsState()
    val state by holder
    val warehouses by warehousesVm.state.collectAsState()
    // The area's page (ServiceScreen) and the stock it shows (false: none), as the first commit's page actions keep them:
    // ScreenSelectionAction 9 opens a card's detail, ScreenSelectAction 2 the list (through ScreenSelectionAction 8, which
    // clears the stock).
    val page = remember { u0.b1_2.of(mutableStateOf<Any?>(ServiceScreen.List)) }
    val opened = remember { u0.b1_2.of(mutableStateOf<Any?>(false)) }
    val openCard = remember { ScreenSelectionAction(opened, page, 9) }
    val toList = remember { ScreenSelectAction(2, ScreenSelectionAction(opened, page, 8)) }
    LaunchedEffect(Unit) {
        // The whole list loads through the first commit's screen-open action (DispatchLambda 15).
        if (warehouseId != null) vm.handleIntent(WarehouseFilterIntent(warehouseId)) else app.ui.screens.DispatchLambda(vm, 15)()
        warehousesVm.handleIntent(IntentLoad)
    }
    // The names and chips read every page of warehouses (50 a page): the next loads while more remain.
    LaunchedEffect(warehouses.warehouses.size, warehouses.hasNext, warehouses.isLoading) { if (warehouses.hasNext) warehousesVm.handleIntent(IntentDismiss) }
    val products = state.products.filterIsInstance<Product>().associateBy { it.id }
    val warehouseNames = warehouses.warehouses.associate { it.id to it.name }
    val stock = state.selectedStock?.takeIf { it.id == opened.value }
    val scope = rememberCoroutineScope()
    // The view model's errors (a failed stock or product load) in a snackbar: the first commit's EventDispatcher kind 0, its
    // host SwitchContentLambda 1 (whose kinds 0-4 each host a snackbar alike; Peralatan's is 0).
    val snackbar = remember { SnackbarHostState() }
    val onEffect = remember(vm) { EventDispatcher(snackbar, object : kotlin.jvm.functions.Function0<Unit> { override fun invoke() {} }, 0) }
    LaunchedEffect(vm) { vm.effects.collect { onEffect(it) } }
    if (page.value == ServiceScreen.Detail && stock != null) {
        app.ui.screens.HostBack { toList() } // the host's back (Escape) leaves the detail, as its arrow does
        AreaScreen("Detail Stok", onBack = { toList() }, loading = state.isDetailLoading || state.isBatchesLoading || state.isMovementsLoading, error = state.error,
            bar = ComposableLambda(primary = products[stock.productId]?.name ?: "Detail Stok", secondary = { toList() }, tertiary = stock, kind = 10)) {
            // The first commit's stock cards: the item with its on-hand and available amounts, then its value.
            Card {
                ItemInfoCard(MaterialTheme.colorScheme.primaryContainer, MaterialTheme.colorScheme.primary, products[stock.productId]?.name, stock,
                    stock.quantityOnHand, stock.quantityOnHand - stock.quantityReserved)(this, currentComposer, 0)
                TotalSummaryCard(stock.totalValue, stock.quantityOnHand.toInt(), stock.currency)(this, currentComposer, 0)
            }
            InfoLine("Gudang", warehouseNames[stock.warehouseId] ?: stock.warehouseId)
            InfoLine("Lokasi Rak", stock.binLocation)
            // The first commit's quantity and valuation sections (ActionBarContent), then its tabs
            // (StockItemList) over the batches or the movements (ItemListContent).
            Lowered(ActionBarContent(stock, 0, 0))
            Lowered(ActionBarContent(stock, 0, 1))
            val tab = remember { mutableStateOf(0) }
            TabRow(tab.value) { Lowered(StockItemList(listOf("Batch", "Pergerakan"), u0.b1_2.of(tab), 0)) }
            if (tab.value == 0) ItemListContent(state.batches.filterIsInstance<StockBatch>(), 0)()
            else ItemListContent(state.movements.filterIsInstance<StockMovement>(), 1)()
            Lowered(SwitchContentLambda(snackbar, 1))
        }
        return
    }
    // The next page loads when the list nears its end (the first commit's LoadMoreCondition over the list's state).
    val listState = rememberLazyListState()
    @Suppress("UNCHECKED_CAST")
    val nearEnd by remember(listState) { derivedStateOf(LoadMoreCondition(listState, u0.b1_2.of(holder as MutableState<*>), 1) as () -> Boolean) }
    // Asked again whenever the state changes: a search's first page that replaced the list between two frames leaves it near the end as before.
    LaunchedEffect(nearEnd, state) { if (nearEnd) vm.handleIntent(LoadMoreIntent) }
    // The first commit's bar (ContentSwitchLambda mode 4): back and "Stok Barang"; it takes no action (ContentLambda3 16 leaves it out).
    AreaScreen("Stok Barang", onBack, state.isLoading, state.error, scroll = false, bar = remember(onBack) { ContentSwitchLambda(onBack, null, 4) }) {
        SearchField("Cari stok", state.searchQuery) { vm.handleIntent(SearchIntent(it)) }
        FilterChips(warehouses.warehouses.map { it.id }, state.warehouseIdFilter, { warehouseNames[it] ?: it }) { vm.handleIntent(WarehouseFilterIntent(it)) }
        if (state.alertStocks.isNotEmpty()) Text("${state.alertStocks.size} stok perlu perhatian")
        LazyColumn(Modifier.weight(1f), listState, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(state.stocks) { s ->
                // The first commit's stock card (StockCardLambda); a tap selects it (IntentLauncher).
                Card(onClick = { scope.launch { IntentLauncher(vm, s.id).invoke(this) }; openCard(s.id) }) {
                    // The card heads with its stock's name (the product's), its chip the warehouse.
                    StockCardLambda(MaterialTheme.colorScheme.primary, s.id == state.selectedStock?.id, s.copy(productId = products[s.productId]?.name ?: s.productId),
                        s.quantityOnHand - s.quantityReserved, warehouseNames[s.warehouseId] ?: s.warehouseId)(this, currentComposer, 0)
                }
            }
        }
        Lowered(SwitchContentLambda(snackbar, 1))
    }
}
