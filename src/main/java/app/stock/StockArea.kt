package app.stock

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Card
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
import app.ui.screens.LoadMoreCondition
import app.warehouse.IntentLoad
import app.warehouse.WarehouseViewModel
import org.koin.compose.koinInject

/**
 * Settings' "Stok Barang" (J57): stock levels by warehouse (search, warehouse chips, the next page loaded near the list's end) -> one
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
    var detail by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        if (warehouseId != null) vm.handleIntent(WarehouseFilterIntent(warehouseId)) else vm.handleIntent(NotesIntent)
        warehousesVm.handleIntent(IntentLoad)
    }
    val products = state.products.filterIsInstance<Product>().associateBy { it.id }
    val warehouseNames = warehouses.warehouses.associate { it.id to it.name }
    val stock = state.selectedStock
    if (detail && stock != null) {
        AreaScreen("Detail Stok", onBack = { detail = false }, loading = state.isDetailLoading || state.isBatchesLoading || state.isMovementsLoading, error = state.error) {
            // The first commit's stock cards: the item with its on-hand and available amounts, then its value.
            Card {
                ItemInfoCard(MaterialTheme.colorScheme.primaryContainer, MaterialTheme.colorScheme.primary, products[stock.productId]?.name, stock,
                    stock.quantityOnHand, stock.quantityOnHand - stock.quantityReserved)(this, currentComposer, 0)
                TotalSummaryCard(stock.totalValue, stock.quantityOnHand.toInt(), stock.currency)(this, currentComposer, 0)
            }
            InfoLine("Gudang", warehouseNames[stock.warehouseId] ?: stock.warehouseId)
            InfoLine("Dipesan", qty(stock.quantityReserved))
            InfoLine("Dalam Perjalanan", qty(stock.quantityInTransit))
            InfoLine("Rusak", qty(stock.quantityDamaged))
            InfoLine("Nilai", "${stock.currency} ${qty(stock.totalValue)}")
            InfoLine("Lokasi Rak", stock.binLocation)
            Text("Batch", fontWeight = FontWeight.SemiBold)
            state.batches.filterIsInstance<StockBatch>().forEach { b ->
                InfoLine(b.batchNumber, "${qty(b.currentQuantity)} ${b.uom}" + (b.expiryDate?.let { " · exp $it" } ?: ""))
            }
            Text("Pergerakan", fontWeight = FontWeight.SemiBold)
            state.movements.filterIsInstance<StockMovement>().forEach { m ->
                InfoLine(m.movementNumber, "${m.movementType} ${qty(m.quantity)} ${m.uom} (${qty(m.balanceBefore)} → ${qty(m.balanceAfter)})")
            }
        }
        return
    }
    // The next page loads when the list nears its end (the first commit's LoadMoreCondition over the list's state).
    val listState = rememberLazyListState()
    @Suppress("UNCHECKED_CAST")
    val nearEnd by remember(listState) { derivedStateOf(LoadMoreCondition(listState, u0.b1_2.of(holder as MutableState<*>), 1) as () -> Boolean) }
    LaunchedEffect(nearEnd) { if (nearEnd) vm.handleIntent(LoadMoreIntent) }
    AreaScreen("Stok Barang", onBack, state.isLoading, state.error, scroll = false) {
        SearchField("Cari stok", state.searchQuery) { vm.handleIntent(SearchIntent(it)) }
        FilterChips(warehouses.warehouses.map { it.id }, state.warehouseIdFilter, { warehouseNames[it] ?: it }) { vm.handleIntent(WarehouseFilterIntent(it)) }
        if (state.alertStocks.isNotEmpty()) Text("${state.alertStocks.size} stok perlu perhatian")
        LazyColumn(Modifier.weight(1f), listState, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(state.stocks) { s ->
                RecordRow(products[s.productId]?.name ?: s.productId, warehouseNames[s.warehouseId] ?: s.warehouseId, qty(s.quantityOnHand)) {
                    vm.handleIntent(SelectStockIntent(s.id)); detail = true
                }
            }
        }
    }
}
