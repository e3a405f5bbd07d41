/*
 * Emits stock rows straight into the caller's composable layout with a plain loop, so every item
 * is composed at once. Kind 0 treats items as StockBatch rows showing batch number, quantity, an
 * optional expiry and a colored status badge. Any other kind treats them as StockMovement rows
 * showing a signed circle, a type label, the movement number and date, and a signed quantity. The
 * list casts are unchecked, so the caller must pass elements that match kind.
 */
package app.inventory.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.StockBatch
import app.model.StockMovement
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import app.laundry.FilterAction as BatchStatusDepleted
import app.laundry.Address2 as BatchStatusExpired
import app.laundry.FinishedGoodItem
import app.laundry.FinishedGoods
import app.laundry.MovementTypeConsumption
import app.laundry.MovementTypeIssue
import app.laundry.MovementTypeReceipt
import app.laundry.MovementTypeReturnIn
import app.laundry.MovementTypeReturnOut
import app.laundry.MovementTypeTransferIn
import app.laundry.MovementTypeTransferOut
import app.laundry.MovementTypeWriteOff
import app.laundry.QuarantinedStock
import app.laundry.ScheduledSlot
import app.compose.theme.AppColors as AccentPalette

// kind 0 renders stock batch rows, any other kind renders stock movement rows.
internal class ItemListContent(
    val items: List<Any>,
    val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            0 -> {
                // Generic types are erased, so this cast always succeeds, and a list of the wrong
                // element type fails only later with ClassCastException when a property is read.
                for (v in items as List<StockBatch>) {
                    // A status without a case here throws NoWhenBranchMatchedException.
                    val (statusColor, statusText) = v.status.let { status ->
                        when (status) {
                            is ScheduledSlot -> AccentPalette.color04 to "Tersedia"
                            is QuarantinedStock -> AccentPalette.color06 to "Karantina"
                            is BatchStatusExpired -> AccentPalette.color08 to "Kedaluwarsa"
                            is BatchStatusDepleted -> AccentPalette.color13 to "Habis"
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    // SpaceBetween pushes the badge to the right edge, while the weighted Column
                    // takes the remaining width so a long batch number wraps instead of pushing
                    // the badge off screen.
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Column(
                            modifier = Modifier.weight(1f),
                        ) {
                            // The batch number is the primary line.
                            Text(
                                text = v.batchNumber,
                                style = MaterialTheme.typography.bodyMedium,
                                fontWeight = FontWeight.Medium,
                            )
                            // Builds "Qty: ", then the quantity passed through
                            // AmountFormats.formatAmount, a space, and the batch unit of measure.
                            Text(
                                text = "Qty: ${AmountFormats.formatAmount(v.currentQuantity)} ${v.uom}",
                                style = MaterialTheme.typography.bodySmall,
                                color = AccentPalette.color13,
                            )
                            // When expiryDate is null the line is left out entirely, so rows with
                            // and without an expiry differ in height. The date is printed with its
                            // toString.
                            v.expiryDate?.let { exp ->
                                Text(
                                    text = "Exp: $exp",
                                    style = MaterialTheme.typography.bodySmall,
                                    color = AccentPalette.color13,
                                )
                            }
                        }
                        // Status badge tinted with a translucent status color
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(6.dp))
                                .background(statusColor.copy(alpha = 0.12f))
                                .padding(horizontal = 8.dp, vertical = 3.dp),
                        ) {
                            // The label uses the full status color over a 12% alpha fill of the
                            // same color, so badge text and background always match in hue.
                            Text(
                                text = statusText,
                                style = MaterialTheme.typography.labelSmall,
                                color = statusColor,
                                fontWeight = FontWeight.SemiBold,
                            )
                        }
                    }
                }
                return
            }

            else -> {
                // This is the same unchecked cast as for batches, so items must really be
                // StockMovement.
                for (m in items as List<StockMovement>) {
                    // The Triple is destructured in the order label, color, sign. Color and sign
                    // both come from the same isIn flag, so they always agree.
                    val (label, color, sign) = m.movementType.let { type ->
                        // Incoming movements are shown with "+" and the positive color
                        val isIn = type is MovementTypeReceipt ||
                            type is MovementTypeTransferIn ||
                            type is FinishedGoods ||
                            type is MovementTypeReturnIn
                        // Any type missing from the incoming list counts as outgoing, including
                        // types added later.
                        val sign = if (isIn) "+" else "-"
                        // For example, MovementTypeTransferOut is not in the incoming list, so it
                        // gets "-" and color08, while FinishedGoods gets "+" and color04.
                        val color = if (isIn) AccentPalette.color04 else AccentPalette.color08
                        // A type outside this list first gets "-" above, but this branch then
                        // throws, so no row is drawn for it. FinishedGoods and FinishedGoodItem
                        // map to the incoming and outgoing adjustment labels.
                        val lbl = when (type) {
                            is MovementTypeReceipt -> "Penerimaan"
                            is MovementTypeIssue -> "Pengeluaran"
                            is MovementTypeTransferIn -> "Transfer Masuk"
                            is MovementTypeTransferOut -> "Transfer Keluar"
                            is FinishedGoods -> "Penyesuaian Masuk"
                            is FinishedGoodItem -> "Penyesuaian Keluar"
                            is MovementTypeConsumption -> "Konsumsi"
                            is MovementTypeReturnIn -> "Retur Masuk"
                            is MovementTypeReturnOut -> "Retur Keluar"
                            is MovementTypeWriteOff -> "Hapus Buku"
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // The Triple order must match the destructuring on the left.
                        Triple(lbl, color, sign)
                    }
                    // The instant is converted in the device's current zone, so one movement can
                    // show a different calendar day on devices in different time zones. kotlinx
                    // LocalDate.toString gives ISO year-month-day text.
                    val date = m.movementDate.toLocalDateTime(TimeZone.currentSystemDefault()).date.toString()
                    // The 12 dp gaps apply between the sign circle, the text column and the
                    // trailing quantity.
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A fixed 36 dp circle with a 15% alpha tint of the movement color, with
                        // the sign centered in it.
                        Box(
                            modifier = Modifier
                                .size(36.dp)
                                .clip(CircleShape)
                                .background(color.copy(alpha = 0.15f)),
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(
                                text = sign,
                                style = MaterialTheme.typography.titleMedium,
                                color = color,
                                fontWeight = FontWeight.Bold,
                            )
                        }
                        // weight(1f) gives the text column all width left after the circle and the
                        // quantity, keeping the quantity at the right edge.
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.spacedBy(2.dp),
                        ) {
                            Text(
                                text = label,
                                style = MaterialTheme.typography.bodyMedium,
                                fontWeight = FontWeight.SemiBold,
                            )
                            // The secondary line joins the movement number and the zone-adjusted
                            // date with a middle dot.
                            Text(
                                text = "${m.movementNumber} · $date",
                                style = MaterialTheme.typography.bodySmall,
                                color = AccentPalette.color13,
                            )
                        }
                        // The trailing amount repeats the sign before the formatted quantity and
                        // unit, for example a "+" followed by the quantity and uom for a receipt.
                        Text(
                            text = "$sign${AmountFormats.formatAmount(m.quantity)} ${m.uom}",
                            style = MaterialTheme.typography.titleSmall,
                            color = color,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
                return
            }
        }
    }
}
