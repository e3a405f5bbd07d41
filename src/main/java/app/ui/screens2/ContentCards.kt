package app.ui.screens2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.customer.CustomerSegment
import app.customer.SegmentDashboardState
import app.customer.ui.CustomerCardUi
import app.model.CompanyDto
import app.receipt2.ReceiptViewModel
import app.receipt2.SelectReceipt
import app.stocktake.ui.StocktakeComponent
import kotlinx.coroutines.flow.Flow
import app.dashboard.PendingPayment
import app.dashboard.RecentOrder
import app.inventory.screen.InventoryLabels
import app.intents.AdjustmentStatusLabels
import app.model.GoodsReceipt
import app.model.GoodsReceiptItem
import app.model.ProviderInventoryTransaction
import app.model.StockAdjustment
import app.model.Warehouse
import app.stock.InfoLine
import app.stock.RecordRow
import app.stock.TitledSection
import app.stock.qty
import app.stocktake.ui.StockLabels
import app.warehouse.ui.WarehouseLabels

// The record cards that ContentLambda's kinds draw, one per record type; a tap runs onClick.

/** An order waiting for payment: its number, customer and the amount still due. */
@Composable
fun PaymentCard(payment: PendingPayment, onClick: () -> Unit) =
    RecordRow(payment.invoiceNumber, payment.customerName, payment.amount, onClick)

/** A recent order: its number, customer and status. */
@Composable
fun RecentOrderCard(order: RecentOrder, onClick: () -> Unit) =
    RecordRow(order.invoiceNumber, order.customerName, order.status, onClick)

/** A warehouse: name, code and type, and its status. */
@Composable
fun WarehouseCard(warehouse: Warehouse, onClick: () -> Unit) =
    RecordRow(warehouse.name, warehouse.code + " · " + WarehouseLabels.typeLabel(warehouse.warehouseType), WarehouseLabels.statusLabel(warehouse.status), onClick)

/** A stock take: its number, type and date, and its status. */
@Composable
fun ItemStatusRow(adjustment: StockAdjustment, onClick: () -> Unit) =
    RecordRow(adjustment.adjustmentNumber, StockLabels.typeLabel(adjustment.adjustmentType) + " · " + adjustment.adjustmentDate, StockLabels.statusLabel(adjustment.status), onClick)

/** A goods receipt: its number, supplier and date, and its status. */
@Composable
fun PaymentStatusCard(receipt: GoodsReceipt, onClick: () -> Unit) =
    RecordRow(receipt.receiptNumber, receipt.supplierName + " · " + receipt.receiptDate, AdjustmentStatusLabels.statusLabel(receipt.status), onClick)

/** One item of a goods receipt ([AppScreens.orderItemCard]). */
@Composable
fun orderItemCard(item: GoodsReceiptItem, productName: String?) = AppScreens.orderItemCard(item, productName)

/** One inventory transaction: its movement and quantity, the stock before and after, when (on the device's clock) and by whom, in [unit]. */
@Composable
fun transactionRow(transaction: ProviderInventoryTransaction, unit: String) =
    TitledSection(InventoryLabels.movementLabel(transaction.transactionType) + " " + qty(transaction.quantity) + " " + unit) {
        InfoLine("Stok", qty(transaction.stockBefore) + " → " + qty(transaction.stockAfter))
        InfoLine("Tanggal", receipt.DateFormatter.format(transaction.transactionDate))
        if (transaction.performedByName != null) InfoLine("Oleh", transaction.performedByName)
        if (transaction.notes != null) InfoLine("Catatan", transaction.notes)
    }

/** A stock take's details: number, type, date, status and its counted totals. */
@Composable
fun opnameInfoSection(adjustment: StockAdjustment, companies: Map<CompanyDto, Boolean>) =
    TitledSection(adjustment.adjustmentNumber) {
        InfoLine("Tipe", StockLabels.typeLabel(adjustment.adjustmentType))
        InfoLine("Tanggal", adjustment.adjustmentDate)
        InfoLine("Status", StockLabels.statusLabel(adjustment.status))
        InfoLine("Jumlah Item", adjustment.totalItems)
        InfoLine("Item Selisih", adjustment.itemsWithVariance)
        InfoLine("Selisih", qty(adjustment.totalVarianceQuantity))
    }

/** A stock take's counted items (system and counted quantity each); a tap runs onClick. */
@Composable
fun ItemList(items: List<StocktakeComponent>, onClick: () -> Unit) =
    TitledSection("Item (${items.size})") {
        Column(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
            if (items.isEmpty()) Text("Belum ada item")
            items.forEach { InfoLine(it.productId, qty(it.systemQuantity) + " → " + qty(it.countedQuantity)) }
        }
    }

/** A chip per customer segment with its count; a tap hands that segment to onSelect. */
@Composable
fun segmentChips(state: SegmentDashboardState, onSelect: (CustomerSegment) -> Unit) {
    Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        CustomerCardUi.segmentLabels.forEach { (key, label) ->
            if (key != null) {
                FilterChip(false, { onSelect(CustomerSegment(key, label)) }, { Text("$label (${state.segmentCounts[key] ?: 0})") })
            }
        }
    }
}

/** Hands each effect of [effects] to onEffect while this is shown. */
@Composable
fun <T> ObserveEffects(effects: Flow<T>, onEffect: (T) -> Unit) {
    LaunchedEffect(effects) { effects.collect { onEffect(it) } }
}

/** A goods receipt's number and supplier with its status; a tap opens it. */
@Composable
fun deliveryStatusRow(receipt: GoodsReceipt, viewModel: ReceiptViewModel) =
    RecordRow(receipt.receiptNumber, receipt.supplierName, AdjustmentStatusLabels.statusLabel(receipt.status)) {
        viewModel.handleIntent(SelectReceipt(receipt.id))
    }
