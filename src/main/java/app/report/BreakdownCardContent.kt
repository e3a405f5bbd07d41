/*
 * Renders a list of labelled amounts either through BreakdownChart or as a column of horizontal
 * bars scaled against maxvalue. The class holds the items, the scale and a kind switch. Calling
 * the instance picks the view, and the private Card builds one row per pair, formatting each
 * amount with CurrencyFormatter.formatRupiahDouble.
 */
package app.report

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.compose.theme.BarColor
import app.ui.BreakdownChart
import receipt.CurrencyFormatter

/**
 * kind 0 selects the chart and any other value selects the bar card. In the card, rows follow the
 * order of items.
 */
class BreakdownCardContent(
    val items: ArrayList<Pair<String, Double>>,
    val maxvalue: Double,
    val kind: Int,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                BreakdownChart(items, maxvalue)
            }

            else -> {
                Card()
            }
        }
    }

    @Composable
    private fun Card() {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Each pair becomes one row with a 36 dp label, a bar track and the formatted amount.
            // The track's weight gives it whatever width is left after the label, the 8 dp gap and
            // the 90 dp amount column.
            items.forEach { (label, amount) ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = label,
                        modifier = Modifier.width(36.dp),
                        style = MaterialTheme.typography.bodySmall,
                    )
                    // The track is clipped before its background is drawn, so its corners come out
                    // rounded. The inner fill uses amount / maxvalue as a width fraction: amount
                    // 50 with maxvalue 200 fills a quarter of the track, and a maxvalue of 0 gives
                    // an empty bar instead of dividing by zero.
                    Box(
                        modifier =
                            Modifier
                                .weight(1f)
                                .height(16.dp)
                                .clip(RoundedCornerShape(4.dp))
                                .background(MaterialTheme.colorScheme.surfaceVariant),
                    ) {
                        // Filled part of the bar, relative to the largest amount
                        Box(
                            modifier =
                                Modifier
                                    .fillMaxWidth(if (maxvalue != 0.0) (amount / maxvalue).toFloat() else 0f)
                                    .fillMaxHeight()
                                    .clip(RoundedCornerShape(4.dp))
                                    .background(BarColor),
                        )
                    }
                    Spacer(Modifier.width(8.dp))
                    Text(
                        text = CurrencyFormatter.formatRupiahDouble(amount),
                        modifier = Modifier.width(90.dp),
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
        }
    }
}
