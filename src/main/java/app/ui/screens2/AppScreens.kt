package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.GoodsReceiptItem
import app.model.ProviderInventory
import app.model.StockTransferItem
import app.stock.qty
import app.ui.components.LabelValueRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.NonRestartableComposable
import runtime.RestartGroups
import app.ui.screens.DispatchBlock
import androidx.compose.runtime.ExplicitGroupsComposable

/**
 * Result of checking one form field (ValidationOk or ValidationError in app.state2), with the
 * wait-time wording the rate-limited auth use cases put in their messages.
 */
abstract class AppScreens {
    companion object {
        /** A label and its value on one line of a detail (the stock take's number, type, warehouse, ...). Lowered. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun DetailRow(label: String, value: String, composer: androidx.compose.runtime.Composer, changed: Int) =
            DashboardSectionsLowered.run(composer, 0) { LabelValueRow(label, value) }

        /** A stock transfer's detail, loaded by [transferId], with back and edit. */
        @JvmStatic
        @Composable
        fun TransferDetailScreen(transferId: String, onBack: () -> Unit, onEdit: () -> Unit, modifier: Modifier) =
            app.form.TransferDetail(transferId, onBack, onEdit, modifier)

        /** A goods receipt's detail, loaded by [receiptId], with back and edit. */
        @JvmStatic
        @Composable
        fun ReceiptDetailScreen(receiptId: String, onBack: () -> Unit, onEdit: () -> Unit, modifier: Modifier) =
            app.form.ReceiptDetail(receiptId, onBack, onEdit, modifier)

        @JvmStatic
        fun callIcon(): ImageVector = Icons.Filled.Call

        @JvmStatic
        val checkCircleIcon: ImageVector get() = Icons.Filled.CheckCircle

        /** Slots where screens keep an icon they build once on first use. */
        @JvmStatic
        var spareIconSlotD: ImageVector? = null

        @JvmStatic
        var spareIconSlotN: ImageVector? = null

        @JvmStatic
        var spareIconSlotO: ImageVector? = null

        /** 45 → "45 seconds", 60 → "1 minute", 125 → "2 minutes 5 seconds". */
        @JvmStatic
        fun formatDuration(seconds: Long): String {
            val minutes = seconds / 60
            val rest = seconds % 60
            fun unit(n: Long, name: String) = if (n == 1L) "1 $name" else "$n ${name}s"
            return when {
                minutes == 0L -> unit(rest, "second")
                rest == 0L -> unit(minutes, "minute")
                else -> unit(minutes, "minute") + " " + unit(rest, "second")
            }
        }

        /** A card of list items under its title. */
        @JvmStatic
        @Composable
        fun itemListCard(title: String, content: @Composable () -> Unit) = SectionCard(title, content)

        /** A summary figure: its label and value on one row ([app.ui.screens.TitleValueRow]), lowered (app.report.ComposableCallback). */
        @JvmStatic
        fun summaryRow(label: String, value: String, composer: androidx.compose.runtime.Composer, changed: Int) =
            DashboardSectionsLowered.run(composer, changed) { app.ui.screens.TitleValueRow(label, value) }

        /** An info line: its label and value on one row, lowered (app.report.ComposableCallback). */
        @JvmStatic
        fun infoRow(label: String, value: String, composer: androidx.compose.runtime.Composer, changed: Int) =
            DashboardSectionsLowered.run(composer, changed) { app.ui.screens.TitleValueRow(label, value) }

        /** A label and its value on one line of a detail; a missing value shows as "-". */
        @JvmStatic
        @Composable
        fun detailRow(label: String, value: String?) = LabelValueRow(label, value ?: "-")

        /** A transfer's or warehouse's summary line: the label and its value. */
        @JvmStatic
        @Composable
        @NonRestartableComposable
        @ExplicitGroupsComposable
        fun transferSummaryRow(label: String, value: String?) {
            val restart = RestartGroups.start(currentComposer, DispatchBlock(label, 0, 9, value))
            LabelValueRow(label, value ?: "-")
            RestartGroups.end(currentComposer, restart)
        }

        /** One item of a stock transfer: the product (its id when [productName] is null) and the requested, shipped and received quantities. */
        @JvmStatic
        @Composable
        fun shipmentCard(item: StockTransferItem, productName: String?) = TitledCard(productName ?: item.productId) {
            LabelValueRow("Diminta", "${qty(item.requestedQuantity)} ${item.uom}")
            LabelValueRow("Dikirim", "${qty(item.shippedQuantity)} ${item.uom}")
            LabelValueRow("Diterima", "${qty(item.receivedQuantity)} ${item.uom}")
            if (item.batchNumber != null) LabelValueRow("Batch", item.batchNumber)
        }

        /** One item of a goods receipt: the product (its id when [productName] is null) and the ordered, received and accepted quantities. */
        @JvmStatic
        @Composable
        fun orderItemCard(item: GoodsReceiptItem, productName: String?) = TitledCard(productName ?: item.productId) {
            LabelValueRow("Dipesan", "${qty(item.orderedQuantity)} ${item.uom}")
            LabelValueRow("Diterima", "${qty(item.receivedQuantity)} ${item.uom}")
            LabelValueRow("Diterima baik", "${qty(item.acceptedQuantity)} ${item.uom}")
            if (item.rejectedQuantity > 0) LabelValueRow("Ditolak", "${qty(item.rejectedQuantity)} ${item.uom}")
            if (item.batchNumber != null) LabelValueRow("Batch", item.batchNumber)
        }

        /** An inventory item's stock level bar ([app.stock.StockLevel]); a tap runs [onClick]. */
        @JvmStatic
        @Composable
        fun progressBarItem(item: ProviderInventory, onClick: () -> Unit) = app.stock.StockLevel(item, onClick)

        /** A card titled [title] over the caller's [content]. */
        @JvmStatic
        @Composable
        fun itemCard(title: String, content: c1.q_2) = TitledCard(title) { content.invoke(currentComposer, 0) }

        /** A status card: [title] over the caller's [content]. */
        @JvmStatic
        @Composable
        fun statusCard(title: String, content: c1.q_2) = TitledCard(title) { content.invoke(currentComposer, 0) }

        /** A customer's add or edit form (the Customers area's form; an empty id adds one). */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun CustomerScreen(customerId: String, viewModel: app.customer.CustomerFormViewModel, onBack: () -> Unit, onSaved: () -> Unit, modifier: androidx.compose.ui.Modifier) {
            androidx.compose.foundation.layout.Box(modifier) { app.customer.ui.CustomerForm(customerId.ifEmpty { null }, onSaved, viewModel) }
        }

        /** A warehouse's detail, lowered (changed first, composer last): the Gudang area on that warehouse's stock. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun WarehouseDetailScreen(changed: Int, modifier: androidx.compose.ui.Modifier, warehouseId: String, onBack: () -> Unit, onAction: () -> Unit, onChange: (Any?) -> Unit, composer: androidx.compose.runtime.Composer) {
            val body: @androidx.compose.runtime.Composable () -> Unit = {
                androidx.compose.foundation.layout.Box(modifier) { app.stock.StockArea(onBack, warehouseId) }
            }
            (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
        }
        /** A one-line text field over [value]; edits go to [onValueChange]. */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun labeledField(value: String, onValueChange: (String) -> Unit) = androidx.compose.material3.OutlinedTextField(
            value, onValueChange, singleLine = true,
        )
    }
}

/** A card with a bold [title] over [content]. */
@Composable
private fun TitledCard(title: String, content: @Composable () -> Unit) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(title, fontWeight = FontWeight.SemiBold)
            content()
        }
    }
}
