package charts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.dialogs.DonutSegment
import app.ui.dialogs.LegendItemContent

/** The donut chart and its legend rows (app.ui.dialogs) as lowered callers call them, with their composer. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object ChartCards {
    private fun run(composer: Composer, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit)(composer, 0)

    /** DonutChart over [slices] (DonutSegments); a zero [ringWidth] is the default 20. */
    @JvmStatic
    fun DonutChart(slices: List<*>, centerValue: String, centerLabel: String, modifier: Modifier?, ringWidth: Float, size: Float, composer: Composer, changed: Int) =
        run(composer) {
            app.ui.dialogs.DonutChart(slices as List<DonutSegment>, centerValue, centerLabel, modifier ?: Modifier, size, if (ringWidth == 0f) 20 else ringWidth.toInt())
        }

    /** One legend row: the slice's colour dot, its label and its value. */
    @JvmStatic
    fun LegendRow(changed: Int, label: String, color: Long, value: String, composer: Composer) =
        run(composer) { LegendItemContent(Color(color.toULong()), label, value) }
}
