/*
 * Draws the body of an order card as a padded column with 10dp between rows. The rows run in this
 * order: a title and tinted status badge, optional schedule and address rows, the caller's
 * content, and then an optional driver block and failure reason. Each optional row is emitted only
 * when its value is present, so the card shrinks to the header and the content when all of them
 * are null.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.theme.AppColors

class OrderInfoCard(
    private val scheduleDate: String?,
    private val address: String?,
    private val content: @Composable ColumnScope.() -> Unit,
    private val driverName: String?,
    private val driverPhone: String?,
    private val failureReason: String?,
    private val title: String,
    private val statusColor: Color,
    private val label: String,
    private val scheduleStart: String?,
    private val scheduleEnd: String?,
) : @Composable (ColumnScope) -> Unit {

    @Composable override fun invoke(scope: ColumnScope) {
        // Primary text is fixed to black instead of coming from the MaterialTheme color scheme,
        // while secondary labels and highlights come from AppColors.
        val textColor = Color.Black
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // SpaceBetween puts the title at the start and the badge at the end, both centered
            // vertically.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                androidx.compose.material3.Text(
                    title, color = textColor,
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.SemiBold,
                )
                // Modifier order matters here: clip comes first so the background is drawn with
                // rounded corners, and padding comes after background so the tint also fills the
                // space around the label.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .background(statusColor.copy(alpha = 0.1f))
                        .padding(horizontal = 10.dp, vertical = 4.dp),
                ) {
                    // The label is drawn in the full statusColor over a fill of the same color at
                    // alpha 0.1, so the badge and its text always share one hue.
                    androidx.compose.material3.Text(
                        label, color = statusColor,
                        style = MaterialTheme.typography.labelSmall,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
            // Schedule and address rows are skipped for blank strings as well as null ones,
            // whereas the driver, phone and failure rows below test only for null.
            if (!scheduleDate.isNullOrBlank()) {
                // The end time is only shown together with a start time.
                val scheduleText = buildString {
                    // For example, date "Mon" with start "08:00" and end "10:00" gives "Mon 08:00
                    // - 10:00"; with a null start, only "Mon" remains.
                    append(scheduleDate)
                    if (scheduleStart != null) {
                        append(" $scheduleStart")
                        if (scheduleEnd != null) append(" - $scheduleEnd")
                    }
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    androidx.compose.material3.Text(
                        "Jadwal", color = AppColors.textSecondary,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    androidx.compose.material3.Text(
                        scheduleText, color = textColor,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
            if (!address.isNullOrBlank()) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    androidx.compose.material3.Text(
                        "Alamat", color = AppColors.textSecondary,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // weight(1f) gives the address all the width left after the label, so a long
                    // address wraps inside the row. Because the weighted text takes the leftover
                    // space, the address starts right after the label instead of being pushed to
                    // the end.
                    androidx.compose.material3.Text(
                        address, color = textColor,
                        style = MaterialTheme.typography.bodyMedium,
                        modifier = Modifier.weight(1f),
                    )
                }
            }
            // content resolves against the inner Column's ColumnScope receiver, so its rows share
            // this column's padding and spacing.
            content()
            // The divider and both driver rows depend on driverName, and a phone number without a
            // name is never shown because its row is nested inside this check.
            if (driverName != null) {
                // The divider uses AppColors.divider with alpha set to 0.5 to separate the driver
                // block from the rows and content above it.
                HorizontalDivider(thickness = 1.dp, color = AppColors.divider.copy(alpha = 0.5f))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    androidx.compose.material3.Text(
                        "Driver", color = AppColors.textSecondary,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    androidx.compose.material3.Text(
                        driverName, color = textColor,
                        style = MaterialTheme.typography.bodyMedium,
                        fontWeight = FontWeight.Medium,
                    )
                }
                if (driverPhone != null) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        androidx.compose.material3.Text(
                            "Telepon", color = AppColors.textSecondary,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        // The phone number is the only value drawn in AppColors.primary, and this
                        // card attaches no click handler to it.
                        androidx.compose.material3.Text(
                            driverPhone, color = AppColors.primary,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
            }
            // The failure reason does not depend on the driver block, so it can appear with or
            // without a driver, and no divider precedes it.
            if (failureReason != null) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    androidx.compose.material3.Text(
                        "Alasan Gagal", color = AppColors.textSecondary,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    androidx.compose.material3.Text(
                        failureReason, color = AppColors.error,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }
    }
}
