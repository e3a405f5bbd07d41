package app.catalog

import androidx.compose.runtime.Composable

/**
 * A styled top bar's title and back button content (promo.ui.ScreenContentFunction kinds 26 and 25),
 * wrapped once like [AreaFieldKeys]. Nothing names the bar's title, so it shows none.
 */
object TabStyleTokens {
    private val noTitle: @Composable () -> Unit = {}

    @JvmField val firstTabStyle: c1.q_2 = c1.q_2(noTitle, false, 1350927215)
    @JvmField val secondTabStyle: c1.q_2 = c1.q_2(ServiceScreenContent.BackOutlet, false, -520364380)
}
