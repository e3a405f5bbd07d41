package app.inventory

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.api.CreateInventoryRequest
import app.api.UpdateInventoryRequest
import app.auth4.SessionManager
import app.inventory.screen.InventoryLabels
import app.inventory.screen.ProductCard
import app.laundry.InMovementType
import app.laundry.ItemType
import app.laundry.OutMovementType
import app.laundry.ReturnMovementType
import app.laundry.StockMovementType2
import app.laundry.UnitOfMeasure2
import app.laundry.WasteMovementType
import app.model.ProviderInventory
import app.stock.AreaScreen
import app.stock.FilterChips
import app.stock.FormField
import app.stock.InfoLine
import app.stock.MoreButton
import app.stock.SearchField
import app.stock.qty
import org.koin.compose.koinInject

/**
 * Settings' "Inventori" (J54, J55): the supplies list (search, type chips, low-stock count, paging; each
 * item a [ProductCard])
 * -> one item's detail with its transactions and "Penyesuaian Stok" -> the add/edit form, over the
 * Koin graph's [InventoryViewModel].
 */
@Composable
fun InventoryArea(onBack: () -> Unit) {
    val vm: InventoryViewModel = koinInject()
    val state by vm.state.collectAsState()
    var screen by remember { mutableStateOf("list") }
    LaunchedEffect(Unit) { vm.handleIntent(LoadIntent) }
    val item = state.selectedItem
    when {
        screen == "form" || screen == "edit" -> InventoryForm(if (screen == "edit") item else null, state.isSaving,
            onBack = { screen = if (screen == "edit") "detail" else "list" }) { vm.handleIntent(it); screen = if (it is UpdateItem) "detail" else "list" }
        screen == "detail" && item != null -> AreaScreen("Detail Inventori", onBack = { screen = "list" }, loading = state.isDetailLoading || state.isSaving,
            error = state.error, action = "Edit", onAction = { screen = "edit" }) {
            InfoLine("Nama", item.itemName)
            InfoLine("Kode", item.itemCode)
            InfoLine("Kategori", InventoryLabels.categoryLabel(item.itemType))
            InfoLine("Stok", "${qty(item.currentStock)} ${InventoryLabels.unitLabel(item.unit)} · ${InventoryLabels.stockStatusLabel(item.currentStock, item.minStock)}")
            InfoLine("Stok Minimum", qty(item.minStock))
            InfoLine("Harga Satuan", "${item.currency} ${qty(item.unitCost)}")
            InfoLine("Pemasok", item.supplierName)
            Text("Penyesuaian Stok", fontWeight = FontWeight.SemiBold)
            val types = listOf<StockMovementType2>(InMovementType.INSTANCE, OutMovementType.INSTANCE, ReturnMovementType.INSTANCE, WasteMovementType.INSTANCE)
            var type by remember { mutableStateOf(types.first()) }
            val amount = remember { mutableStateOf("") }
            val reason = remember { mutableStateOf("") }
            FilterChips(types, type, InventoryLabels::movementLabel, all = false) { if (it != null) type = it }
            FormField("Jumlah", amount, number = true)
            FormField("Keterangan", reason)
            Button(enabled = !state.isSaving && (amount.value.toDoubleOrNull() ?: 0.0) > 0, onClick = {
                vm.handleIntent(AdjustStock(item.id, type, amount.value.toDouble(), reason.value.ifBlank { null }, null)); amount.value = ""
            }) { Text("Simpan Penyesuaian") }
            Text("Riwayat Transaksi", fontWeight = FontWeight.SemiBold)
            state.transactions.forEach { t ->
                InfoLine(t.transactionType.toString(), "${qty(t.quantity)} (${qty(t.stockBefore)} → ${qty(t.stockAfter)}) ${t.description ?: ""}")
            }
        }
        else -> AreaScreen("Inventori", onBack, state.isLoading, state.error, "Tambah Item", { screen = "form" }) {
            SearchField("Cari item", state.searchQuery) { vm.handleIntent(Search(it)) }
            FilterChips(InventoryLabels.categoryTypes, state.selectedTypeFilter, InventoryLabels::categoryLabel) { vm.handleIntent(ShowMessageIntent(it)) }
            if (state.filteredItems.isNotEmpty()) Text("${state.filteredItems.size} item stok menipis")
            // Each item is the first commit's ProductCard: stock over maximum, its status badge and bar.
            state.inventoryItems.forEach { i ->
                val max = i.maxStock ?: 0.0
                val color = InventoryLabels.stockStatusColor(i.currentStock, i.minStock, max)
                Card(Modifier.fillMaxWidth().clickable { vm.handleIntent(SelectItem(i.id)); screen = "detail" }) {
                    ProductCard(color.copy(alpha = 0.12f), InventoryLabels.categoryIcon(i.itemType), color, i, max, InventoryLabels.unitLabel(i.unit),
                        if (max > 0) (i.currentStock / max).toFloat().coerceIn(0f, 1f) else 0f, InventoryLabels.stockStatusLabel(i.currentStock, i.minStock))
                }
            }
            MoreButton(state.hasNext) { vm.handleIntent(LoadMoreIntent) }
        }
    }
}

/** The item form: a new supply when [existing] is null, else its edit. */
@Composable
private fun InventoryForm(existing: ProviderInventory?, saving: Boolean, onBack: () -> Unit, onSave: (OutletAction) -> Unit) {
    val session: SessionManager = koinInject()
    val name = remember { mutableStateOf(existing?.itemName ?: "") }
    val code = remember { mutableStateOf(existing?.itemCode ?: "") }
    var type by remember { mutableStateOf<ItemType>(existing?.itemType ?: InventoryLabels.categoryTypes.first()) }
    var unit by remember { mutableStateOf<UnitOfMeasure2>(existing?.unit ?: InventoryLabels.unitTypes.first()) }
    val stock = remember { mutableStateOf(existing?.currentStock?.let { qty(it) } ?: "") }
    val min = remember { mutableStateOf(existing?.minStock?.let { qty(it) } ?: "") }
    val cost = remember { mutableStateOf(existing?.unitCost?.let { qty(it) } ?: "") }
    val supplier = remember { mutableStateOf(existing?.supplierName ?: "") }
    val notes = remember { mutableStateOf(existing?.notes ?: "") }
    AreaScreen(if (existing == null) "Tambah Item" else "Edit Item", onBack, saving) {
        FormField("Nama Item", name)
        FormField("Kode", code)
        FilterChips(InventoryLabels.categoryTypes, type, InventoryLabels::categoryLabel, all = false) { if (it != null) type = it }
        FilterChips(InventoryLabels.unitTypes, unit, InventoryLabels::unitLabel, all = false) { if (it != null) unit = it }
        if (existing == null) FormField("Stok Awal", stock, number = true)
        FormField("Stok Minimum", min, number = true)
        FormField("Harga Satuan", cost, number = true)
        FormField("Pemasok", supplier)
        FormField("Catatan", notes)
        Button(enabled = !saving && name.value.isNotBlank(), onClick = {
            onSave(
                if (existing == null) CreateItem(CreateInventoryRequest(
                    providerId = session.getProviderId() ?: "", outletId = session.getActiveOutletId(), itemName = name.value,
                    itemCode = code.value.ifBlank { null }, itemType = type.toString(), unit = unit.toString(),
                    currentStock = stock.value.toDoubleOrNull() ?: 0.0, minStock = min.value.toDoubleOrNull() ?: 0.0,
                    unitCost = cost.value.toDoubleOrNull(), supplierName = supplier.value.ifBlank { null }, notes = notes.value.ifBlank { null },
                )) else UpdateItem(existing.id, UpdateInventoryRequest(
                    itemName = name.value, itemCode = code.value.ifBlank { null }, itemType = type.toString(), unit = unit.toString(),
                    minStock = min.value.toDoubleOrNull(), unitCost = cost.value.toDoubleOrNull(),
                ))
            )
        }) { Text("Simpan") }
    }
}
