/*
 * Renders one order's summary card body as a full-width row, with the text column on the left and
 * a photo-upload section on the right. The text column stacks the order number, the creation time,
 * a status chip and an optional delivery-tier tag. The class holds all its inputs from
 * construction and only reads them when invoked with a ColumnScope, so changed data needs a new
 * instance. The five constructor values other than order and badge go straight to
 * photoUploadSection under that function's own parameter names.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.address.CategoryComponents
import app.api.DeliveryTierDto
import app.compose.theme.AppColors as AccentPalette
import app.model.Order
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import receipt.DateFormatter

class OrderCardContent2(
    private val onClick: () -> Unit,
    private val padding: Int,
    private val elevation: Int,
    private val selected: Boolean,
    private val enabled: Boolean,
    private val order: Order,
    private val badge: DeliveryTierDto?) {

    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        val typography: Typography = MaterialTheme.typography;
        // SpaceBetween with Top alignment pushes the text column to the left edge and the photo
        // section to the right edge, both aligned to the top of the row inside its 16 dp padding.
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The order number gets a leading '#', so an orderNumber of 1042 reads as #1042.
                Text(
                    text = "#${order.orderNumber}",
                    color = Color.Black,
                    fontWeight = FontWeight.Bold,
                    style = typography.headlineSmall
                )
                val objectOrNull: Instant? = order.createdAt
                // The creation instant is turned into the device's current default time zone
                // before formatting, so the same order shows different wall-clock times on devices
                // set to different zones. The date and time parts are joined with one space, and a
                // null createdAt shows a single dash.
                val formatDate: String = if (objectOrNull != null) {
                        val localDateTime: LocalDateTime = objectOrNull.toLocalDateTime(
                            TimeZone.currentSystemDefault()
                        )
                        val formatDate: String =
                            DateFormatter.formatDate(
                                localDateTime
                            )
                        val time: String =
                            DateFormatter.formatTime(
                                localDateTime
                            )
                        "$formatDate $time"
                    } else {
                        "-"
                    }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The clock icon and the timestamp share AccentPalette.color13 so they read as
                    // one unit. The icon has a null content description, so accessibility services
                    // skip it and read only the text beside it.
                    Icon(
                        imageVector =
                            CategoryComponents.getAccessTimeIcon(),
                        contentDescription = null,
                        tint = AccentPalette.color13,
                        modifier = Modifier.size(16.dp)
                    )
                    Text(
                        text = formatDate,
                        color = AccentPalette.color13,
                        style = typography.bodyMedium
                    )
                }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The status chip is shown for every order, and the tier tag follows it at 8
                    // dp spacing only when a badge was supplied.
                    orderStatusChip(
                        status = order.status
                    )
                    val currentBadge: DeliveryTierDto? = badge
                    if (currentBadge != null) {
                        serviceTag(
                            tier = currentBadge
                        )
                    }
                }
            }
            // padding becomes beforePhotoCount, elevation becomes afterPhotoCount, selected
            // becomes isAfterMode and enabled becomes showMiniCamera. onClick is the only click
            // handler this card passes on.
            photoUploadSection(
                onClick = onClick,
                beforePhotoCount = padding,
                afterPhotoCount = elevation,
                isAfterMode = selected,
                showMiniCamera = enabled
            )
        }
    }
}
