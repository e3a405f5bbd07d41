/*
 * Provides three composables for orders and reviews that callers reach through static functions
 * taking a Composer and changed bits. Each one passes its body to runLowered, which runs the body
 * with the caller's composer. The changed argument is accepted and never read. The first function
 * counts statuses, the second draws one past order and the third draws one review.
 */
package app.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dashboard.RecentOrder
import app.order.ReviewSummary

@Suppress("UNCHECKED_CAST")
private fun runLowered(composer: Composer, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit)(composer, 0)

/** Order statuses, lowered. */
object StatusComposables {
    /** Each distinct status among [items] (their text) with how often it occurs, most frequent first. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun aggregatedStatusList(items: List<*>, composer: Composer, changed: Int) = runLowered(composer) {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // Items are grouped by their text, so a null item counts under "null". The sort is
            // stable, so tied counts keep the order of first appearance: [PAID, NEW, PAID, DONE]
            // gives PAID 2, NEW 1, DONE 1.
            items.groupingBy { it.toString() }.eachCount().entries.sortedByDescending { it.value }.forEach { (status, count) ->
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(status)
                    Text(count.toString(), fontWeight = FontWeight.SemiBold)
                }
            }
        }
    }
}

/** Order history rows, lowered. */
object OrderHistoryRows {
    /** A past order: invoice number and customer, weight, the status at the end. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun orderHistoryRow(order: RecentOrder, composer: Composer, changed: Int) = runLowered(composer) {
        Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            // The weighted column takes the width the status does not need, which keeps the status
            // at the right edge.
            Column(Modifier.weight(1f)) {
                Text(order.invoiceNumber, fontWeight = FontWeight.SemiBold)
                Text("${order.customerName} · ${order.weight}", style = MaterialTheme.typography.bodySmall)
            }
            Text(order.status, style = MaterialTheme.typography.labelMedium)
        }
    }
}

/** Reviews, lowered. */
object ReviewComposables {
    /** A review: its rating as stars and its text. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun reviewItem(review: ReviewSummary, composer: Composer, changed: Int) = runLowered(composer) {
        Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
            // The rating is clamped to the range 0 to 5 before the stars are drawn. A rating of 3
            // gives ★★★☆☆, 7 gives five filled stars, and -2 gives five empty ones.
            Text("★".repeat(review.rating.coerceIn(0, 5)) + "☆".repeat(5 - review.rating.coerceIn(0, 5)))
            // A review without text shows only its stars.
            review.reviewText?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        }
    }
}
