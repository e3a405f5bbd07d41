package app.receipt2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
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
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.api.CreateGoodsReceiptItemRequest
import app.api.CreateGoodsReceiptRequest
import app.api.UpdateGoodsReceiptRequest
import app.auth4.SessionManager
import app.intents.ActionButtons
import app.intents.AdjustmentStatusLabels
import app.intents.StatusIntentSender
import app.model.GoodsReceipt
import app.model.Product
import app.model.Warehouse
import app.stock.AreaScreen
import app.stock.FilterChips
import app.stock.FormField
import app.stock.InfoLine
import app.stock.Lowered
import app.transfer.ui.ItemListContent
import app.stock.MoreButton
import app.stock.RecordRow
import app.stock.SearchField
import app.stock.qty
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn
import org.koin.compose.koinInject

/**
 * Settings' "Penerimaan Barang" (J58, J59): goods receipts (search, status chips, paging) -> one
 * receipt with its items, "+ Tambah Item" and its status buttons ([StatusIntentSender]) -> the
 * create/edit form, over the Koin graph's [ReceiptViewModel].
 */
@Composable
fun ReceiptArea(onBack: () -> Unit) {
    val vm: ReceiptViewModel = koinInject()
    val holder = vm.state.collectAsState()
    val state by holder
    var screen by remember { mutableStateOf("list") }
    LaunchedEffect(Unit) { for (i in listOf(RefreshReceipts, ReloadWarehouses, ReloadProducts)) vm.handleIntent(i) }
    val products = state.products.associateBy { it.id }
    val warehouses = state.warehouses.associateBy { it.id }
    val receipt = state.selectedReceipt
    when {
        screen == "form" || screen == "edit" -> ReceiptForm(if (screen == "edit") receipt else null, state.warehouses, state.isSaving,
            onBack = { screen = if (screen == "edit") "detail" else "list" }) { vm.handleIntent(it); screen = if (it is UpdateReceipt) "detail" else "list" }
        screen == "detail" && receipt != null -> AreaScreen("Penerimaan ${receipt.receiptNumber}", onBack = { screen = "list" },
            loading = state.isDetailLoading || state.isItemsLoading || state.isSaving, error = state.error, action = "Edit", onAction = { screen = "edit" }) {
            Text("INFORMASI PENERIMAAN", fontWeight = FontWeight.SemiBold)
            InfoLine("Pemasok", receipt.supplierName)
            InfoLine("Gudang", warehouses[receipt.warehouseId]?.name ?: receipt.warehouseId)
            InfoLine("Tanggal", receipt.receiptDate)
            InfoLine("Surat Jalan", receipt.deliveryNote)
            InfoLine("Status", AdjustmentStatusLabels.statusLabel(receipt.status))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton(onClick = StatusIntentSender(vm, receipt, 0), enabled = !state.isSaving) { ActionButtons(2)(this, u0.q_2.wrap(currentComposer), 0) }
                OutlinedButton(onClick = StatusIntentSender(vm, receipt, 1), enabled = !state.isSaving) { ActionButtons(3)(this, u0.q_2.wrap(currentComposer), 0) }
                Button(onClick = StatusIntentSender(vm, receipt, 2), enabled = !state.isSaving) { ActionButtons(4)(this, u0.q_2.wrap(currentComposer), 0) }
            }
            Text("Item", fontWeight = FontWeight.SemiBold)
            Lowered(remember(holder, products) { ItemListContent(u0.b1_2.of(holder as MutableState<*>), products.mapValues { it.value.name }, 1) })
            var product by remember { mutableStateOf<Product?>(null) }
            val amount = remember { mutableStateOf("") }
            FilterChips(state.products, product, { it.name }, all = false) { product = it }
            FormField("Jumlah diterima", amount, number = true)
            val picked = product
            Button(enabled = picked != null && (amount.value.toDoubleOrNull() ?: 0.0) > 0 && !state.isSaving, onClick = {
                val n = amount.value.toDouble()
                vm.handleIntent(CreateReceiptItem(CreateGoodsReceiptItemRequest(goodsReceiptId = receipt.id, productId = picked!!.id,
                    orderedQuantity = n, receivedQuantity = n, acceptedQuantity = n, uom = picked.baseUom.toString(), warehouseId = receipt.warehouseId)))
                amount.value = ""
            }) { ActionButtons(1)(this, u0.q_2.wrap(currentComposer), 0) }
        }
        else -> AreaScreen("Penerimaan Barang", onBack, state.isLoading, state.error, "Buat Penerimaan", { screen = "form" }) {
            SearchField("Cari penerimaan", state.searchQuery) { vm.handleIntent(Search(it)) }
            FilterChips(AdjustmentStatusLabels.statuses, state.selectedStatusFilter, AdjustmentStatusLabels::statusLabel) {
                vm.handleIntent(StatusFilterAction(it))
            }
            state.receipts.forEach { r ->
                RecordRow(r.receiptNumber, r.supplierName + " · " + r.receiptDate, AdjustmentStatusLabels.statusLabel(r.status)) {
                    vm.handleIntent(SelectReceipt(r.id)); screen = "detail"
                }
            }
            MoreButton(state.hasNext) { vm.handleIntent(LoadMoreReceipts) }
        }
    }
}

/** The receipt header form: a new receipt when [existing] is null, else its edit. */
@Composable
internal fun ReceiptForm(existing: GoodsReceipt?, warehouses: List<Warehouse>, saving: Boolean, onBack: () -> Unit, onSave: (GoodsReceiptAction) -> Unit) {
    val session: SessionManager = koinInject()
    val number = remember { mutableStateOf(existing?.receiptNumber ?: "") }
    val supplier = remember { mutableStateOf(existing?.supplierName ?: "") }
    val note = remember { mutableStateOf(existing?.deliveryNote ?: "") }
    val date = remember { mutableStateOf(existing?.receiptDate?.toString() ?: Clock.System.todayIn(TimeZone.currentSystemDefault()).toString()) }
    var warehouse by remember { mutableStateOf(warehouses.firstOrNull { it.id == existing?.warehouseId }) }
    AreaScreen(if (existing == null) "Buat Penerimaan" else "Edit Penerimaan", onBack, saving) {
        if (existing == null) FormField("No. Penerimaan", number)
        FormField("Pemasok", supplier)
        FormField("Surat Jalan", note)
        FormField("Tanggal", date)
        if (existing == null) FilterChips(warehouses, warehouse, { it.name }, all = false) { warehouse = it }
        val w = warehouse
        Button(enabled = !saving && supplier.value.isNotBlank() && (existing != null || (w != null && number.value.isNotBlank())), onClick = {
            onSave(
                if (existing == null) CreateReceipt(CreateGoodsReceiptRequest(providerId = session.getProviderId() ?: "", receiptNumber = number.value,
                    warehouseId = w!!.id, supplierName = supplier.value, receiptDate = date.value, deliveryNote = note.value.ifBlank { null }))
                else UpdateReceipt(existing.id, UpdateGoodsReceiptRequest(supplierName = supplier.value, receiptDate = date.value, deliveryNote = note.value.ifBlank { null }))
            )
        }) { Text("Simpan") }
    }
}
