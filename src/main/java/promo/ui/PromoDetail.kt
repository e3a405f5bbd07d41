package promo.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.promo.state.NavigateBack
import app.promo.state.PromoListStore

/**
 * One promo (J71): its summary card, description and terms under a top bar with back. The promo is
 * selected in the store on entry; onDone runs when the store sends NavigateBack.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PromoDetail(promoId: String, store: PromoListStore, onBack: () -> Unit, onDone: () -> Unit, modifier: Modifier) {
    val state = store.state.collectAsState().value
    LaunchedEffect(promoId, block = VoucherIntentEffect(store, promoId))
    LaunchedEffect(store) { store.effects.collect { if (it is NavigateBack) onDone() } }
    val promo = state.selectedPromo?.takeIf { it.id == promoId } ?: state.promos.firstOrNull { it.id == promoId }
    Scaffold(modifier, topBar = {
        TopAppBar(title = { Text(promo?.promoName ?: "Detail Promo") }, navigationIcon = { IconButton(onClick = onBack) { BACK_ACTION_B() } })
    }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            if (promo == null) {
                if (state.isLoading) LinearProgressIndicator(Modifier.fillMaxWidth())
            } else {
                promo.description?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
                Card(Modifier.fillMaxWidth()) { VoucherSummaryContent(promo, 0)(this) }
                promo.termsConditions?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            }
        }
    }
}
