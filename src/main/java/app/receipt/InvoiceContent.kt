@file:JvmMultifileClass
@file:JvmName("AppComponentsKt")

package app.receipt

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.executor2.OrderComponents
import app.ui.screens.CreateOrderCustomer
import app.ui.screens.OrderServiceItem
import app.ui.screens.OutletInfo
import app.ui.screens.PickupAddress
import app.ui.screens.PickupSchedule
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import receipt.CurrencyFormatter
import runtime.RestartGroups
import app.ui.screens.ScreenInvoker

/**
 * An order's invoice: the outlet, the invoice head (number [title], date of [createdAtMillis],
 * customer, [paymentMethod], pickup address and schedule), the lines, the items' count, the delivery and
 * service fees and the total ([total], paid or not as [paid]), and the print, share and done buttons.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun invoiceContent(
    items: List<*>,
    customer: CreateOrderCustomer?,
    total: Int,
    createdAtMillis: Long,
    deliveryFee: Int,
    title: String,
    paid: Boolean,
    outlet: OutletInfo?,
    paymentMethod: String,
    address: PickupAddress?,
    schedule: PickupSchedule?,
    onPrint: () -> Unit,
    onShare: () -> Unit,
    onDone: () -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) {
    val body: @Composable () -> Unit = {
        InvoiceBody(items, customer, total, createdAtMillis, deliveryFee, title, paid, outlet, paymentMethod, address, schedule, onPrint, onShare, onDone, modifier)
    }
    RestartGroups.group(composer, ScreenInvoker(items, customer, total, createdAtMillis, deliveryFee, title, paid, outlet, paymentMethod, address, schedule, onPrint, onShare, onDone, modifier, changed), body)
}

@Composable
private fun InvoiceBody(
    items: List<*>,
    customer: CreateOrderCustomer?,
    total: Int,
    createdAtMillis: Long,
    deliveryFee: Int,
    title: String,
    paid: Boolean,
    outlet: OutletInfo?,
    paymentMethod: String,
    address: PickupAddress?,
    schedule: PickupSchedule?,
    onPrint: () -> Unit,
    onShare: () -> Unit,
    onDone: () -> Unit,
    modifier: Modifier,
) {
    val date = DateTimeFormatter.ofPattern("dd MMM yyyy HH:mm").format(Instant.ofEpochMilli(createdAtMillis).atZone(ZoneId.systemDefault()))
    Column(modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        outlet?.let { Text(it.name); Text(it.formattedAddress.ifBlank { it.addressLine }); Text(it.phone) }
        invoiceInfo(title, date, if (paid) "Lunas" else "Belum Lunas", customer?.name ?: "Walk-in Customer", customer?.phone ?: "",
            paymentMethod, address, schedule, null, currentComposer, 0)
        HorizontalDivider()
        // Each line through OrderItemCard's restart lambda (SwitchedScopedAction kind 0).
        items.filterIsInstance<OrderServiceItem>().forEach { app.ui.screens.SwitchedScopedAction(it, Modifier, 0, 0)(u0.q_2.wrap(currentComposer), 0) }
        HorizontalDivider()
        OrderComponents.InfoRowWithEmphasis("Jumlah Item", items.size.toString(), false, currentComposer, 0, 0)
        if (deliveryFee > 0) OrderComponents.InfoRowWithEmphasis("Ongkos Kirim", CurrencyFormatter.formatRupiahInt(deliveryFee), false, currentComposer, 0, 0)
        val fee = total - items.filterIsInstance<OrderServiceItem>().sumOf { it.totalPrice } - deliveryFee
        if (fee > 0) OrderComponents.InfoRowWithEmphasis("Biaya Layanan", CurrencyFormatter.formatRupiahInt(fee), false, currentComposer, 0, 0)
        OrderComponents.InfoRowWithEmphasis("Total", CurrencyFormatter.formatRupiahInt(total), true, currentComposer, 0, 0)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onClick = onPrint, modifier = Modifier.weight(1f)) { Text("Cetak") }
            OutlinedButton(onClick = onShare, modifier = Modifier.weight(1f)) { Text("Bagikan") }
        }
        Button(onClick = onDone, modifier = Modifier.fillMaxWidth()) { Text("Selesai") }
    }
}
