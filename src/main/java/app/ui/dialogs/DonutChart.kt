@file:JvmName("DonutChartKt")

package app.ui.dialogs

import androidx.compose.foundation.Canvas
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
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.NonRestartableComposable
import runtime.RestartGroups
import androidx.compose.runtime.ExplicitGroupsComposable

private fun color(packed: Long) = Color(packed.toULong())

/**
 * A ring of the slices, each taking its share of the total, clockwise from the top, with the
 * value and its label in the middle. An empty or all-zero list draws the bare track.
 */
@Composable
@NonRestartableComposable
@ExplicitGroupsComposable
fun DonutChart(slices: List<DonutSegment>, centerValue: String, centerLabel: String, modifier: Modifier, size: Float, ringWidth: Int) {
    val restart = RestartGroups.start(currentComposer, CardLambda(slices, centerValue, centerLabel, modifier, size, ringWidth, 0))
    val track = MaterialTheme.colorScheme.surfaceVariant
    Box(modifier.size(size.dp), contentAlignment = Alignment.Center) {
        Canvas(Modifier.size(size.dp)) {
            val stroke = ringWidth.dp.toPx()
            val inset = stroke / 2
            val arcSize = androidx.compose.ui.geometry.Size(this.size.width - stroke, this.size.height - stroke)
            val topLeft = androidx.compose.ui.geometry.Offset(inset, inset)
            drawArc(track, 0f, 360f, false, topLeft, arcSize, style = Stroke(stroke))
            val total = slices.sumOf { it.value.toDouble() }.toFloat()
            if (total > 0f) {
                var start = -90f
                for (slice in slices) {
                    val sweep = slice.value / total * 360f
                    drawArc(color(slice.color), start, sweep, false, topLeft, arcSize, style = Stroke(stroke))
                    start += sweep
                }
            }
        }
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(centerValue, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
            Text(centerLabel, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
    RestartGroups.end(currentComposer, restart)
}

/**
 * A card over the first commit's chart card body (ScreenContent5 kind 5): the title (and caption, if any), then the
 * chart (the value and its label in the middle) beside one legend row per slice.
 */
@Composable
@NonRestartableComposable
@ExplicitGroupsComposable
fun DonutChartWithTitle(
    slices: List<DonutSegment>,
    centerValue: String,
    centerLabel: String,
    title: String,
    modifier: Modifier = Modifier,
    caption: String? = null,
) {
    val restart = RestartGroups.start(currentComposer, TextFieldLambda(slices, centerValue, centerLabel, title, modifier, caption, 0, 0))
    Card(modifier.fillMaxWidth()) {
        app.ui.screens.ScreenContent5(title, caption, slices, centerValue, centerLabel, 5)(this, u0.q_2.wrap(currentComposer), 0)
    }
    RestartGroups.end(currentComposer, restart)
}

/** A coloured dot, the label, and the value at the end of the row. */
@Composable
fun LegendItemContent(color: Color, label: String, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.size(10.dp).background(color, CircleShape))
            Spacer(Modifier.width(8.dp))
            Text(label, style = MaterialTheme.typography.bodyMedium)
        }
        Text(value, style = MaterialTheme.typography.bodyMedium, fontWeight = FontWeight.SemiBold)
    }
}

/** LegendItem as lowered callers call it: changed flags first, the colour packed. */
fun LegendItem(changed: Int, color: Long, label: String, value: String, composer: Composer) =
    RestartGroups.group(composer, IconRowLambda(changed, color, label, value)) { LegendItemContent(color(color), label, value) }
