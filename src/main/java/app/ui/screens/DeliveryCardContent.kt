/*
 * Four stateless composables draw card bodies. The first is a title and description row with an
 * optional status label and an active indicator. The second is a delivery option card that shows
 * its address and schedule details only while active. The third is a service template card with
 * category chips, a headline, estimated hours and a details button. The fourth is an outbox entry
 * row that shows what is pending, when it was created, and, on failure, the error, the retry count
 * and retry and cancel actions. None of them keeps state: the caller passes in all data and flags,
 * and clicks go back only through the lambdas it supplies.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.theme.AppColors as AccentPalette
import app.model.ProviderServiceTemplate
import app.ui3.ComposeScreens
import app.icons.CalendarIcons
import app.ui.screens2.AppUi
import app.config.OutboxEntry
import app.ui.components.ActiveStatusIndicator
import app.ui.components.StatusLabel
import app.ui.AppComponents
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * State Card UI component
 */
@Composable
fun StateCardContent(
    title: String,
    description: String,
    actionText: String?,
    active: Boolean
) {
    // The outer row centres its children vertically, so the active indicator stays level with the
    // middle of the text block however many lines the description wraps to.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all the width left after the 12dp spacer and the
        // indicator, so long text wraps inside the card instead of pushing the indicator off the
        // edge.
        Column(modifier = Modifier.weight(1f)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
                    color = MaterialTheme.colorScheme.onSurface
                )
                // Only a null actionText hides the label; an empty string is still non-null and
                // still renders StatusLabel.
                if (actionText != null) {
                    StatusLabel(actionText)
                }
            }
            Spacer(modifier = Modifier.Companion.height(4.dp))
            Text(
                text = description,
                style = MaterialTheme.typography.bodySmall,
                color = AccentPalette.color13,
                lineHeight = 18.sp
            )
        }
        // A fixed gap keeps the indicator from touching the text column when the column fills its
        // weighted width.
        Spacer(modifier = Modifier.Companion.width(12.dp))
        ActiveStatusIndicator(active = active)
    }
}

/**
 * Pickup/Delivery Card UI component
 */
@Composable
fun DeliveryCardContent(
    address: PickupAddress?,
    schedule: PickupSchedule?,
    active: Boolean,
    customer: Customer
) {
    // The header row is always drawn; the divider, address and schedule below it appear only when
    // active is true.
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Row(
            modifier = Modifier.Companion.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // clip(CircleShape) comes before background, so the rectangular tint is cut to a
                // 40dp circle behind the 24dp customer icon.
                Box(
                    modifier = Modifier.size(40.dp)
                        .clip(CircleShape)
                        .background(
                            color = AccentPalette.color01.copy(alpha = 0.1f),
                            shape = RectangleShape
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // The icon has a null content description so accessibility services skip it;
                    // the customer name beside it carries the meaning.
                    Icon(
                        imageVector = customer.icon,
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = AccentPalette.color01
                    )
                }
                Column {
                    Text(
                        text = "Delivery Option",
                        style = MaterialTheme.typography.bodyMedium,
                        fontWeight = FontWeight.Medium,
                        color = Color.Black
                    )
                    Text(
                        text = customer.name,
                        style = MaterialTheme.typography.bodySmall,
                        color = AccentPalette.color13
                    )
                }
            }
            // The select icon is shown whatever the value of active, so collapsed and expanded
            // cards share the same header.
            Icon(
                imageVector = ComposeScreens.getSelectIcon(),
                contentDescription = "Select",
                tint = AccentPalette.color13
            )
        }

        // When active is false, no address or schedule is rendered even if both are supplied.
        if (active) {
            Spacer(modifier = Modifier.Companion.height(12.dp))
            HorizontalDivider(
                color = AccentPalette.color19.copy(alpha = 0.5f)
            )
            Spacer(modifier = Modifier.Companion.height(12.dp))
            // A null address or one whose isComplete is false renders nothing, not a partial
            // summary.
            if (address != null && address.isComplete) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Icon(
                        imageVector = AppUi.locationOn,
                        contentDescription = null,
                        modifier = Modifier.Companion.size(16.dp),
                        tint = AccentPalette.color13
                    )
                    // No overflow is set, so a summary longer than two lines is clipped without an
                    // ellipsis.
                    Text(
                        text = address.summary,
                        style = MaterialTheme.typography.bodySmall,
                        color = AccentPalette.color13,
                        maxLines = 2
                    )
                }
            }
            // The safe-call chain skips the row when the schedule is null, its date is null, or
            // its date is blank.
            if (schedule?.date?.isNotBlank() == true) {
                // The 6dp gap is added only when the address row above was drawn, since
                // address?.isComplete == true holds exactly when the check before it passed. With
                // a null address and a dated schedule, the calendar row sits straight under the
                // divider spacing.
                if (address?.isComplete == true) Spacer(modifier = Modifier.Companion.height(6.dp))
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        CalendarIcons.getCalendarMonthIcon(),
                        null,
                        modifier = Modifier.Companion.size(16.dp),
                        tint = AccentPalette.color13
                    )
                    Text(
                        schedule.displayLabel(),
                        style = MaterialTheme.typography.bodySmall,
                        color = AccentPalette.color13
                    )
                }
            }
        }
    }
}

/**
 * Service Item Card UI component
 */
@Composable
fun ServiceItemCardContent(
    template: ProviderServiceTemplate,
    isPickedUp: Boolean,
    onDetailsClick: () -> Unit,
    headline: String
) {
    // The card renders one ProviderServiceTemplate. headline and isPickedUp come from the caller
    // rather than from the template.
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        // The name is held to one line and ends with an ellipsis when too long.
        Text(
            text = template.name,
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.SemiBold,
            color = AccentPalette.color12,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // A null or blank description hides both the text and its 4dp spacer, so the chips move up
        // under the name.
        if (!template.description.isNullOrBlank()) {
            Spacer(modifier = Modifier.Companion.height(4.dp))
            Text(
                text = template.description,
                style = MaterialTheme.typography.bodySmall,
                color = AccentPalette.color13,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }

        Spacer(modifier = Modifier.Companion.height(8.dp))
        // Category/Subcategory
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The category chip is drawn only when both the category and its name are non-null.
            val readableCat = template.category?.name
            if (readableCat != null) {
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .background(
                            color = AccentPalette.color01.copy(alpha = 0.1f),
                            shape = RectangleShape
                        )
                        .padding(horizontal = 8.dp, vertical = 3.dp)
                ) {
                    Text(
                        text = readableCat,
                        style = MaterialTheme.typography.labelSmall,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Medium,
                        color = AccentPalette.color01
                    )
                }
            }

            // The subcategory chip is always drawn. A null subcategory or name becomes an empty
            // string, so the chip shows as a tinted box holding only its 8dp by 3dp padding.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .background(
                        color = AccentPalette.color04.copy(alpha = 0.1f),
                        shape = RectangleShape
                    )
                    .padding(horizontal = 8.dp, vertical = 3.dp)
            ) {
                Text(
                    text = template.subcategory?.name.orEmpty(),
                    style = MaterialTheme.typography.labelSmall,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Medium,
                    color = AccentPalette.color04
                )
            }
        }

        Spacer(modifier = Modifier.Companion.height(8.dp))
        Row(
            modifier = Modifier.Companion.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // SpaceBetween pins the headline to the left and the hours group to the right; when
            // the hours group is hidden, the headline stands alone at the left.
            Text(
                text = headline,
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.SemiBold,
                color = AccentPalette.color01
            )

            // Zero or negative estimatedHours hides the duration group. For example, 3 renders as
            // "3 jam" beside the icon.
            if (template.estimatedHours > 0) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.Companion.CenterVertically
                ) {
                    Icon(
                        ComposeScreens.getBusinessIcon(),
                        null,
                        modifier = Modifier.Companion.size(14.dp),
                        tint = AccentPalette.color13
                    )
                    Text(
                        text = "${template.estimatedHours} jam",
                        style = MaterialTheme.typography.bodySmall,
                        color = AccentPalette.color13
                    )
                }
            }
        }

        // The details button below is disabled while isPickedUp is true, so onDetailsClick can
        // fire only for items not yet picked up.
        Spacer(modifier = Modifier.Companion.height(8.dp))
        // ⬅️ Tombol Detail
        Button(
            onClick = onDetailsClick,
            modifier = Modifier.Companion.fillMaxWidth(),
            enabled = !isPickedUp,
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = AccentPalette.color01,
                contentColor = Color.White
            )
        ) {
            // DetailButtonContent gets the same flag that disables the button, so its content can
            // match the enabled state.
            DetailButtonContent(isPickedUp)
        }
    }
}

/**
 * Pending Item Card UI component
 */
@Composable
fun PendingItemCardContent(
    item: OutboxEntry,
    hasFailed: Boolean,
    onRetry: (() -> Unit)?,
    onCancel: (() -> Unit)?
) {
    // One OutboxEntry is rendered. hasFailed alone decides between the pending and failed
    // presentation, and the failure details and action buttons appear only in the failed case.
    Column(modifier = Modifier.Companion.padding(12.dp)) {
        Row(
            modifier = Modifier.Companion.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Companion.CenterVertically
        ) {
            Column(modifier = Modifier.Companion.weight(1f)) {
                // A failed entry starts with ✕ and a pending one with ◷. The translated entity
                // name and the translated operation name follow, joined by a spaced dash.
                Text(
                    text = (if (hasFailed) "✕ " else "◷ ") +
                            AppComponents.translateTableName(item.entityType) +
                            " — " + AppComponents.translateActionName(item.operation),
                    style = MaterialTheme.typography.bodyMedium,
                    fontWeight = FontWeight.Medium
                )
                // createdAt is read as epoch milliseconds and shown in the device's current time
                // zone. The hour and minute are zero-padded but the day is not, and the month enum
                // name is cut to three letters with its first letter capitalised. For example,
                // 9:05 on the 7th of MARCH becomes "09:05, 7 Mar". Any exception in the conversion
                // falls back to "-".
                val dateStr = try {
                    val instant = Instant.fromEpochMilliseconds(item.createdAt)
                    val dateTime = instant.toLocalDateTime(TimeZone.currentSystemDefault())
                    val hour = dateTime.hour.toString().padStart(2, '0')
                    val min = dateTime.minute.toString().padStart(2, '0')
                    val day = dateTime.dayOfMonth
                    val month =
                        dateTime.month.name.lowercase().take(3).replaceFirstChar { it.uppercase() }
                    "$hour:$min, $day $month"
                } catch (_: Exception) {
                    "-"
                }
                // The creation line is always shown, for pending and failed entries alike.
                Text(
                    text = "Dibuat: $dateStr",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
                // The error and retry-count lines need both hasFailed and a non-null errorMessage.
                // A failed entry with no message shows neither line, even though retryCount
                // exists.
                if (hasFailed) {
                    val errorMessage = item.errorMessage
                    if (errorMessage != null) {
                        Text(
                            text = "Error: $errorMessage",
                            style = MaterialTheme.typography.bodySmall,
                            color = Color(0xFFEF4444)
                        )
                        Text(
                            text = "Percobaan: ${item.retryCount}x",
                            style = MaterialTheme.typography.bodySmall,
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }
                }
            }
            // Action buttons appear only for failed entries. Each button is added only when its
            // callback is non-null, so with both callbacks null the row is empty.
            if (hasFailed) {
                Row(modifier = Modifier.Companion) {
                    if (onRetry != null) {
                        // The refresh and close icons have null content descriptions; an
                        // IconButton renders no label of its own, so the buttons have no text for
                        // accessibility services.
                        IconButton(
                            onClick = onRetry
                        ) { Icon(Icons.Default.Refresh, null, modifier = Modifier.Companion.size(18.dp)) }
                    }
                    if (onCancel != null) {
                        IconButton(
                            onClick = onCancel
                        ) { Icon(Icons.Default.Close, null, modifier = Modifier.Companion.size(18.dp)) }
                    }
                }
            }
        }
    }
}
