/*
 * Renders an order's price summary, or a compact order header, inside a column, choosing one of
 * three layouts from number each time Compose calls invoke. The class is itself a composable
 * ColumnScope lambda, so an instance can be passed wherever such content is expected. Its five
 * strings are fixed at construction, so showing new values takes a new instance. Variants 0 and 1
 * are built line for line the same, so a layout change made to one must be copied to the other to
 * keep them matching.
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.compose.theme.IconBackground
import app.compose.theme.Primary
import app.compose.theme.TextMuted
import app.compose.theme.TextSecondary
import app.ui.components.AmountInfoRow
import app.ui.components.LabeledAmountRow

/**
 * Card content.
 *
 * Variants 0 and 1 list the price breakdown followed by the total; they differ only in the row
 * composable used. Any other variant shows a header row in which [subtotal] is the text inside the
 * round box, [serviceFee] the title, [deliveryFee] an optional upper-cased badge and [total] the ID.
 */
class OrderSummaryCard(
    val number: Int,
    val subtotal: String,
    val serviceFee: String,
    val deliveryFee: String,
    val total: String,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        // Any number outside 0 and 1 falls through to the header row, including negatives; for
        // example both 2 and -1 show the round-box layout.
        when (number) {
            // Full-width column with 16dp padding and 12dp gaps between the three fee rows, the
            // divider and the total row.
            0 -> Column(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                LabeledAmountRow("Subtotal", subtotal)
                LabeledAmountRow("Service Fee", serviceFee)
                // Only the delivery fee row gets the extra Primary argument, which sets it apart
                // from the other two fees.
                LabeledAmountRow("Delivery Fee", deliveryFee, Primary)
                // The half-transparent muted line separates the fees from the total.
                HorizontalDivider(
                    thickness = 1.dp,
                    color = TextMuted.copy(alpha = 0.5f),
                )
                // SpaceBetween pushes the label to the left edge and the amount to the right edge.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text("Total", color = Color.Black, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                    // total is shown exactly as given and is not summed from the three fees here,
                    // so callers must pass a matching value.
                    Text(total, color = Primary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
                }
            }
            // Same layout as variant 0, with AmountInfoRow in place of LabeledAmountRow.
            1 -> Column(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                AmountInfoRow("Subtotal", subtotal)
                AmountInfoRow("Service Fee", serviceFee)
                AmountInfoRow("Delivery Fee", deliveryFee, Primary)
                HorizontalDivider(
                    thickness = 1.dp,
                    color = TextMuted.copy(alpha = 0.5f),
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text("Total", color = Color.Black, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                    Text(total, color = Primary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
                }
            }
            else -> Row(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Fixed 56dp circle; a long subtotal string is not shortened here, so it has to
                // fit inside the circle.
                Box(
                    modifier = Modifier.size(56.dp).clip(CircleShape).background(IconBackground),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(subtotal, color = Primary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                }
                // Stacks the title, the optional badge and the ID with 4dp gaps to the right of
                // the circle.
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(serviceFee, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                    // An empty deliveryFee removes the badge entirely, so the ID moves up directly
                    // under the title.
                    if (deliveryFee.isNotEmpty()) {
                        // Rounded pill with a faint Primary tint behind the badge text.
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(12.dp))
                                .background(Primary.copy(alpha = 0.15f))
                                .padding(horizontal = 8.dp, vertical = 3.dp),
                        ) {
                            // The explicit 10sp size overrides the size that labelSmall would
                            // give; for example "paid" shows as "PAID".
                            Text(
                                deliveryFee.uppercase(),
                                color = Primary,
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.labelSmall,
                            )
                        }
                    }
                    // total gets an "ID: " prefix, so "A12" shows as "ID: A12".
                    Text("ID: $total", color = TextSecondary, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}
