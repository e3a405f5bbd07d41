@file:JvmMultifileClass
@file:JvmName("AppComponentsKt")

package app.receipt

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.auth4.getDeliveryTiers
import app.cache2.DeliveryTierRepository
import app.model.DeliveryTier
import app.ui.screens.CreateOrderCustomer
import app.ui.screens.OrderScreenContent2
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
import org.koin.compose.koinInject

/**
 * An order's invoice, the first commit's OrderScreenContent2 (through OrderDetailContent): the outlet, the invoice head
 * (number [title], date of [createdAtMillis], paid or not as [paid], customer, [paymentMethod], pickup address and
 * schedule), the order's delivery tier (the regular one, which the placed order takes; a plain Regular when none is read),
 * the lines, their count, the subtotal, the delivery and service fees and the total, then Cetak, Bagikan and Selesai
 * (SettingsContentLambda kind 2).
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
        val tiers: DeliveryTierRepository = koinInject()
        var tier by remember { mutableStateOf<DeliveryTier?>(null) }
        LaunchedEffect(Unit) {
            tier = tiers.getDeliveryTiers(page = 0, pageSize = 10).getOrNull()?.data?.let { data -> data.firstOrNull { it.code == "regular" } ?: data.firstOrNull() }
                ?: DeliveryTier("", "regular", "Regular", null, null, 0, "-", null, null, false, 0, true, true, null, null, null, false, emptyMap())
        }
        val date = DateTimeFormatter.ofPattern("dd MMM yyyy HH:mm").format(Instant.ofEpochMilli(createdAtMillis).atZone(ZoneId.systemDefault()))
        val lines = items.filterIsInstance<OrderServiceItem>()
        val subtotal = lines.sumOf { it.totalPrice }.toLong()
        Box(modifier) {
            tier?.let {
                OrderScreenContent2(outlet ?: OutletInfo.DEFAULT, title, date, if (paid) "Lunas" else "Belum Lunas",
                    customer ?: CreateOrderCustomer("", "Walk-in Customer", "", "W"), paymentMethod, address ?: PickupAddress(), schedule ?: PickupSchedule("", ""),
                    "Layanan", it, lines, lines.size, 0, 0, subtotal, total - subtotal, total.toLong(), paid, onPrint, onShare, onDone)(PaddingValues(0.dp))
            }
        }
    }
    RestartGroups.group(composer, ScreenInvoker(items, customer, total, createdAtMillis, deliveryFee, title, paid, outlet, paymentMethod, address, schedule, onPrint, onShare, onDone, modifier, changed), body)
}
