package app.promo.analytics

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.promo.state.PromoAnalyticsIntent
import app.promo.state.PromoAnalyticsStore

/** The active promos' totals: how many run, how often they were used, and the discount given. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PromoAnalyticsSheet(analyticsStore: PromoAnalyticsStore, onDismiss: () -> Unit) {
    val state by analyticsStore.state.collectAsState()
    LaunchedEffect(analyticsStore) { analyticsStore.handleIntent(PromoAnalyticsIntent.LoadAnalytics) }
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Analitik Promo")
            state.error?.let { Text(it) }
            Text("Promo aktif: ${state.activeCount()}")
            Text("Total pemakaian: ${state.totalQuantity()}")
            Text("Total diskon: ${state.totalReward()}")
        }
    }
}
