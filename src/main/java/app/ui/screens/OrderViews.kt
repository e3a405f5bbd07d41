/*
 * Compose pieces for an order detail screen: a white card around the order's body, a customer
 * section title, colored chips for order status and delivery tier, a dashed photo-upload tile, an
 * estimated-completion row and a status card. Each composable draws only from its parameters and
 * the shared palette. The photo tile picks its count and label from the before or after count by
 * the mode flag, and shows a spinner in place of its content while the mini camera flag is set.
 * The four colors at the top are used by the status chip and the completion row.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.api.DeliveryTierDto
import app.compose.theme.AppColors as AccentPalette
import app.laundry.DeliveredStage
import app.laundry.DryingStep
import app.laundry.IroningStep
import app.laundry.OrderStatus
import app.laundry.OrderStatusCompleted
import app.laundry.OrderStatusReady
import app.laundry.OrderStatusWashing
import app.laundry.PendingPickup
import app.model.Order
import app.notifications.DashboardUi
import kotlinx.datetime.Instant
import app.ui.screens2.AppScreens2
import receipt.DateFormatter

/**
 * Fixed colors: the first two color status chips, and the last two color the completion row's
 * icon, label and time text.
 */
val AccentColor = Color(0xFF009688)
val SuccessColor = Color(0xFF00BCD4)
val LightGrayColor = Color(0xFFF57C00)
val MutedTextColor = Color(0xFFE64A19)

/**
 * Flat white card with 16dp corners around the order's body; every parameter is passed on
 * unchanged.
 */
@Composable
fun orderItemList(
    order: Order,
    deliveryTier: DeliveryTierDto?,
    onAddPhoto: () -> Unit,
    beforePhotoCount: Int,
    afterPhotoCount: Int,
    isAfterMode: Boolean,
    showMiniCamera: Boolean
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        // The arguments go in a different order from this function's own: photo callback and
        // counts first, then order and tier; the returned content is invoked with the card's
        // ColumnScope.
        OrderCardContent2(onAddPhoto, beforePhotoCount, afterPhotoCount, isAfterMode, showMiniCamera, order, deliveryTier)(this)
    }
}
/**
 * Title for the customer section; it takes no data.
 */
@Composable
fun customerInformationHeader() {
    Text(
        text = "Customer Information",
        color = Color.Black,
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.titleMedium
    )
}
@Composable
fun orderStatusChip(status: OrderStatus) {
    // Washing and ready share color01, delivered and completed share AccentColor, and any status
    // type not listed here falls to color13.
    val color = when (status) {
        is PendingPickup -> AccentPalette.color06
        is OrderStatusWashing -> AccentPalette.color01
        is DryingStep -> SuccessColor
        is IroningStep -> AccentPalette.color11
        is OrderStatusReady -> AccentPalette.color01
        is DeliveredStage, is OrderStatusCompleted -> AccentColor
        else -> AccentPalette.color13
    }
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .background(color)
            .padding(horizontal = 10.dp, vertical = 4.dp)
    ) {
        Text(
            text = status.code.uppercase(),
            color = Color.White,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelSmall
        )
    }
}
@Composable
fun photoUploadSection(
    onClick: () -> Unit,
    beforePhotoCount: Int,
    afterPhotoCount: Int,
    isAfterMode: Boolean,
    showMiniCamera: Boolean
) {
    // Only the count for the current mode counts: with 3 after photos and 0 before photos, after
    // mode shows 3 in the active color, while before mode shows none in the idle color.
    val currentPhotoCount = if (isAfterMode) afterPhotoCount else beforePhotoCount
    val color = if (currentPhotoCount > 0) {
        AccentPalette.color01
    } else {
        AccentPalette.color19
    }
    // Mode label under the count, so the user can tell which photo set the tile adds to.
    val overlayLabel = if (isAfterMode) "SESUDAH" else "SEBELUM"
    // The clip comes before clickable and drawBehind, so the ripple and the dashed 2dp outline
    // both stay within the 8dp rounded shape.
    Box(
        modifier = Modifier
            .size(80.dp)
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .drawBehind {
                // dashed outline in the state color
                drawRoundRect(
                    color = color,
                    style = Stroke(
                        width = 2.dp.toPx(),
                        pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
                    ),
                    cornerRadius = CornerRadius(8.dp.toPx())
                )
            },
        contentAlignment = Alignment.Center
    ) {
        // While the mini camera flag is set, the spinner replaces the icon, count and mode label;
        // the tile stays clickable.
        if (showMiniCamera) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = AccentPalette.color01,
                strokeWidth = 2.dp
            )
        } else {
            Column(
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    imageVector = DashboardUi.getCameraAltIcon(),
                    contentDescription = "Add Photo",
                    modifier = Modifier.size(20.dp),
                    tint = color
                )
                // With no photos the text is just "FOTO"; with 2 it reads "2 FOTO".
                val countText = if (currentPhotoCount > 0) "$currentPhotoCount FOTO" else "FOTO"
                Text(
                    text = countText,
                    color = color,
                    fontSize = 9.sp,
                    style = MaterialTheme.typography.labelSmall
                )
                Text(
                    text = overlayLabel,
                    color = color,
                    fontSize = 8.sp,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
    }
}
@Composable
fun serviceTag(tier: DeliveryTierDto) {
    // Urgent tiers use color06, the same color as a pending-pickup status chip; all other tiers
    // use color01.
    val color = if (tier.isUrgent) AccentPalette.color06 else AccentPalette.color01
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .background(color)
            .padding(horizontal = 10.dp, vertical = 4.dp)
    ) {
        // The tag text is the tier's name, upper-cased, in the same chip style as the status chip.
        Text(
            text = tier.name.uppercase(),
            color = Color.White,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelSmall
        )
    }
}
@Composable
fun estimatedCompletion(
    estimatedDone: Instant?,
    tierName: String
) {
    // A null estimate shows "-" instead of a formatted date and time.
    val doneText = estimatedDone?.let { DateFormatter.formatDateTime(it) } ?: "-"
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(AccentPalette.color07)
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description, so screen readers announce only the text beside it.
        Icon(
            imageVector = AppScreens2.getScheduleIcon(),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = LightGrayColor
        )
        Column {
            // The tier name goes in brackets after the label: tierName "Express" gives "Estimasi
            // Selesai (Express)".
            Text(
                text = "Estimasi Selesai ($tierName)",
                color = LightGrayColor,
                style = MaterialTheme.typography.labelSmall
            )
            Text(
                text = doneText,
                color = MutedTextColor,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
/**
 * Full-width white card rounded only at its top 12dp corners; tabIndex and status are handed
 * unchanged to orderStatusContent.
 */
@Composable
fun orderStatusIcon(
    tabIndex: Int,
    status: OrderStatus
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        orderStatusContent(tabIndex, status)
    }
}
/**
 * The body of [orderStatusIcon]'s card: the status label and the order's status chip on one row.
 * The tab index only says which tab the card sits on; the row is the same on every tab.
 */
@Composable
fun orderStatusContent(
    tabIndex: Int,
    status: OrderStatus
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "Status Pesanan",
            color = Color.Black,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleSmall
        )
        // With SpaceBetween this item sits at the far end of the row, across from the label.
        ViewLambda(status, 0, 1)(u0.q_2.wrap(currentComposer), 0)
    }
}
