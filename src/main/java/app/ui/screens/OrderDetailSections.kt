package app.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.DeliveryTier
import app.ui.components.LabelValueRow

/** The spacing placed between the blocks of [OrderDetailContent]; the items sit between dividers. */
object OrderDetailSections {
    val afterHeader: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(8.dp)) }
    val afterFooter: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(8.dp)) }
    val beforeItems: @Composable LazyItemScope.() -> Unit = { HorizontalDivider() }
    val afterItems: @Composable LazyItemScope.() -> Unit = { HorizontalDivider() }
    val afterCounts: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(8.dp)) }
    val afterTotals: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(8.dp)) }
    val beforeActions: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(16.dp)) }
}

/** The order's outlet at the top of [OrderDetailContent]: name, address and phone (kind 3). */
class OrderDetailState(private val outlet: OutletInfo, private val kind: Int) {
    @Composable
    operator fun invoke(p1: Any?) {
        Text(outlet.name, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
        Text(outlet.formattedAddress.ifBlank { outlet.addressLine })
        Text(outlet.phone)
    }
}

/** The order's delivery tier under its label (kind 8). */
class CreateStockTransferRequest(private val kind: Int, private val label: String, private val tier: DeliveryTier) {
    @Composable
    operator fun invoke(p1: Any?) {
        LabelValueRow(label, "${tier.name} (${tier.durationLabel})")
    }
}

/** The order's lines, all in one lazy item (kind 4): each service item as its card (OrderItemCard's restart lambda, SwitchedScopedAction kind 0). */
class Database(private val items: List<Any>, private val kind: Int) {
    @Composable
    operator fun invoke(p1: Any?) {
        items.filterIsInstance<OrderServiceItem>().forEach { SwitchedScopedAction(it, Modifier, 0, 0)(u0.q_2.wrap(currentComposer), 0) }
    }
}

/** The order's counts (kind 2): lines, items and pieces, each where there are any. */
class CreateProductCategoryRequestSerializer(
    private val itemCount: Int,
    private val quantity: Int,
    private val count: Int,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(p1: Any?) {
        LabelValueRow("Jumlah Item", itemCount.toString())
        if (quantity > 0) LabelValueRow("Jumlah Satuan", quantity.toString())
        if (count > 0) LabelValueRow("Jumlah Pcs", count.toString())
    }
}
