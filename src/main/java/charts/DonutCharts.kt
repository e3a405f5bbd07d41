package charts

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.dialogs.DonutChartWithTitle
import app.ui.dialogs.DonutSegment
import app.ui.screens2.DashboardSectionsLowered

/** The titled donut chart card (app.ui.dialogs.DonutChartWithTitle) as lowered sections call it. */
object DonutCharts {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun donutChart(
        segments: List<DonutSegment>, centerValue: String, centerLabel: String, title: String, modifier: Modifier?,
        caption: String?, composer: Composer, changed: Int, default: Int,
    ) = DashboardSectionsLowered.run(composer, 0) {
        DonutChartWithTitle(segments, centerValue, centerLabel, title, modifier ?: Modifier, caption)
    }
}
