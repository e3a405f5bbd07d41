package components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.api.DeliveryDto
import app.api.PickupDto
import app.api.TimelineEntryDto
import app.compose.theme.AppColors
import app.order.OrderDetailViewModel
import app.ui.screens.OrderInfoCard

// The order detail's pickup, delivery and timeline sections as the lazy items of `LazyItemLambda` draw them.

@Composable
private fun SectionCard(content: @Composable ColumnScope.() -> Unit) {
    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp), colors = CardDefaults.cardColors(containerColor = Color.White)) {
        content()
    }
}

/** The pickup's card ("Penjemputan"); nothing when the order has no pickup. */
@Composable
fun PickupItem(pickup: PickupDto?) {
    pickup ?: return
    SectionCard {
        OrderInfoCard(pickup.scheduledDate, pickup.addressLine, {}, pickup.agentName, pickup.agentPhone, pickup.failureReason,
            "Penjemputan", AppColors.Primary, OrderDetailViewModel.formatStatus(pickup.status),
            pickup.scheduledTimeStart, pickup.scheduledTimeEnd)(this)
    }
}

/** The delivery's card ("Pengiriman"); nothing when the order has no delivery. */
@Composable
fun showTextSection(delivery: DeliveryDto?) {
    delivery ?: return
    SectionCard {
        OrderInfoCard(delivery.scheduledDate, delivery.addressLine, {}, delivery.agentName, delivery.agentPhone, delivery.failureReason,
            "Pengiriman", AppColors.Primary, OrderDetailViewModel.formatStatus(delivery.status),
            delivery.scheduledTimeStart, delivery.scheduledTimeEnd)(this)
    }
}

/** The order's history: [app.ui3.ComposeScreens.Timeline], under the name `LazyItemLambda` calls it by. */
@Composable
fun Timeline(entries: List<TimelineEntryDto>) = app.ui3.ComposeScreens.Timeline(entries)
