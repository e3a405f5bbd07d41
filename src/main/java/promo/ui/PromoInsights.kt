package promo.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.format.discountTypeLabel
import app.format.discountValueLabel
import app.format.formatCurrency
import app.promo.state.LoyaltyViewModel
import app.promo.state.PromoAnalyticsIntent
import app.promo.state.PromoAnalyticsStore
import app.promo.state.DetailIntent
import app.ui.components.LabelValueRow
import app.ui.screens.DispatchLambda
import org.koin.compose.koinInject

/** A screen of this area: title, back, a refresh action, a loading bar and a list. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun InsightScreen(
    title: @Composable () -> Unit, back: @Composable () -> Unit, onBack: () -> Unit, onRefresh: () -> Unit,
    loading: Boolean, error: String?, content: androidx.compose.foundation.lazy.LazyListScope.() -> Unit,
) {
    Scaffold(topBar = {
        TopAppBar(title = title, navigationIcon = { IconButton(onClick = onBack, content = back) }, actions = {
            IconButton(onClick = onRefresh) { Icon(Icons.Filled.Refresh, contentDescription = "Muat ulang") }
        })
    }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            if (loading) LinearProgressIndicator(Modifier.fillMaxWidth())
            error?.let { Text(it, Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error) }
            LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp), content = content)
        }
    }
}

/** Settings' "Analitik Promo": the active promos' uses and estimated rewards ([PromoAnalyticsStore]). */
@Composable
fun PromoAnalyticsArea(onBack: () -> Unit) {
    val store: PromoAnalyticsStore = koinInject()
    val state by store.state.collectAsState()
    LaunchedEffect(store) { store.handleIntent(PromoAnalyticsIntent.LoadAnalytics) }
    val refresh = remember(store) { DispatchLambda(store, 8) }
    InsightScreen(ANALYTICS_TITLE_ACTION, BACK_ACTION_E, onBack, { refresh() }, state.isLoading, state.error) {
        item {
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(16.dp)) {
                    LabelValueRow("Promo aktif", state.activeCount().toString())
                    LabelValueRow("Total penggunaan", state.totalQuantity().toString())
                    LabelValueRow("Estimasi diskon", formatCurrency(state.totalReward()))
                }
            }
        }
        items(state.promos, key = { it.id }) { promo ->
            Card(Modifier.fillMaxWidth()) {
                Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                    Column(Modifier.weight(1f)) {
                        Text(promo.promoName, fontWeight = FontWeight.SemiBold)
                        Text(discountTypeLabel(promo.promoType) + " · " + discountValueLabel(promo), style = MaterialTheme.typography.bodySmall)
                    }
                    Text("${promo.usageCount}x", fontWeight = FontWeight.Bold)
                }
            }
        }
    }
}

/** Settings' "Program Loyalitas": members per tier and each member's account ([LoyaltyViewModel]). */
@Composable
fun LoyaltyArea(onBack: () -> Unit) {
    val viewModel: LoyaltyViewModel = koinInject()
    val state by viewModel.state.collectAsState()
    val load = remember(viewModel) { DispatchLambda(viewModel, 7) }
    LaunchedEffect(viewModel) { viewModel.handleIntent(DetailIntent.Default) }
    InsightScreen(LOYALTY_TITLE_ACTION, BACK_ACTION_D, onBack, { load() }, state.isLoading, state.error) {
        item {
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(16.dp)) {
                    LabelValueRow("Bronze", state.bronzeTierCount.toString())
                    LabelValueRow("Silver", state.silverTierCount.toString())
                    LabelValueRow("Gold", state.goldTierCount.toString())
                    LabelValueRow("Platinum", state.platinumTierCount.toString())
                }
            }
        }
        if (!state.isLoading && state.accounts.isEmpty()) item { Text("Belum ada anggota loyalitas") }
        items(state.accounts, key = { it.id }) { account ->
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(16.dp)) {
                    Text(account.customerId, fontWeight = FontWeight.SemiBold)
                    LabelValueRow("Tier", account.currentTier.label)
                    LabelValueRow("Status", account.status.toString())
                }
            }
        }
    }
}
