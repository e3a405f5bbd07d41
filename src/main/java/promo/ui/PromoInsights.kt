package promo.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import app.outlet.DashboardSectionLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.promo.state.LoyaltyViewModel
import app.promo.state.PromoAnalyticsStore
import app.ui.screens.DispatchLambda
import org.koin.compose.koinInject

/**
 * A screen of this area: the first commit's bar (ScreenContentFunction kind [bar]: the title and its back button) with a
 * refresh action, a loading bar, the load's error and the first commit's section ([DashboardSectionLambda]).
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun InsightScreen(
    bar: Int, onBack: () -> Unit, onRefresh: () -> Unit,
    loading: Boolean, error: String?, section: DashboardSectionLambda,
) {
    Scaffold(topBar = {
        Box {
            (remember(bar, onBack) { ScreenContentFunction(bar, onBack) } as (Any?, Any?) -> Any?)(u0.q_2.wrap(currentComposer), 0)
            IconButton(onClick = onRefresh, Modifier.align(Alignment.CenterEnd)) { Icon(Icons.Filled.Refresh, contentDescription = "Muat ulang") }
        }
    }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            if (loading) LinearProgressIndicator(Modifier.fillMaxWidth())
            error?.let { Text(it, Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error) }
            section(padding, u0.q_2.wrap(currentComposer), 0)
        }
    }
}

/** Settings' "Analitik Promo": the active promos' figures, the most used promos and their revenue impact ([PromoAnalyticsStore]). */
@Composable
fun PromoAnalyticsArea(store: PromoAnalyticsStore = koinInject(), onBack: () -> Unit) {
    val state = store.state.collectAsState()
    // The figures' open load: the first commit's screen-open dispatch (ActionLambda2 kind 5, PromoAnalyticsIntent.LoadAnalytics).
    app.report.OpenEffect(5, store)
    val refresh = remember(store) { DispatchLambda(store, 8) }
    InsightScreen(3, onBack, { refresh() }, state.value.isLoading, state.value.error,
        remember(state) { DashboardSectionLambda(state, 4) })
}

/** Settings' "Program Loyalitas": the tiers with their members, the points given and redeemed, the members by tier ([LoyaltyViewModel]). */
@Composable
fun LoyaltyArea(viewModel: LoyaltyViewModel = koinInject(), onBack: () -> Unit) {
    val state = viewModel.state.collectAsState()
    val load = remember(viewModel) { DispatchLambda(viewModel, 7) }
    // The members' open load: the first commit's screen-open dispatch (ActionLambda2 kind 4, LoyaltyIntent.DetailIntent).
    app.report.OpenEffect(4, viewModel)
    InsightScreen(1, onBack, { load() }, state.value.isLoading, state.value.error,
        remember(state) { DashboardSectionLambda(state, 1) })
}
