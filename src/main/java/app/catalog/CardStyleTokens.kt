package app.catalog

import androidx.compose.runtime.Composable

/**
 * A styled top bar's title and back button content (promo.ui.ScreenContentFunction kinds 28 and 27),
 * wrapped once like [AreaFieldKeys]. Nothing names the bar's title, so it shows none.
 */
object CardStyleTokens {
    private val noTitle: @Composable () -> Unit = {}

    @JvmField val cardStyle: c1.q_2 = c1.q_2(noTitle, false, -1093812526)
    @JvmField val cardHighlightStyle: c1.q_2 = c1.q_2(ServiceScreenContent.BackOutlet, false, 760339517)
}
