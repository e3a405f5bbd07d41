package app.ui.screens2

import androidx.compose.runtime.Composable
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

/** One inventory transaction: its movement and quantity, the stock before and after, when and by whom, in [unit]. */
@Composable
fun transactionRow(transaction: ProviderInventoryTransaction, unit: String) =
    TitledSection(InventoryLabels.movementLabel(transaction.transactionType) + " " + qty(transaction.quantity) + " " + unit) {
        InfoLine("Stok", qty(transaction.stockBefore) + " → " + qty(transaction.stockAfter))
        InfoLine("Tanggal", transaction.transactionDate)
        if (transaction.performedByName != null) InfoLine("Oleh", transaction.performedByName)
        if (transaction.notes != null) InfoLine("Catatan", transaction.notes)
    }
