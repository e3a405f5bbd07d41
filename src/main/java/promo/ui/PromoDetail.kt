package promo.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.form.ComposableLambda
import app.inventory.Lowered
import app.promo.state.PromoListStore

/**
 * One promo, as the promo area opens it through [app.ui.screens3.UiComposables.PromoDetailScreen]: the
 * compact voucher card, description, summary and terms under a top bar with back, and edit ([onEdit]),
 * pause/activate and delete ([VoucherTopBarContent]). The promo is selected in the store on entry; the listed
 * copy is shown once the list reloads (after a pause or an edit).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PromoDetail(promoId: String, store: PromoListStore, onBack: () -> Unit, onEdit: () -> Unit, modifier: Modifier) {
    val state = store.state.collectAsState().value
    LaunchedEffect(promoId, block = VoucherIntentEffect(store, promoId))
    val promo = state.promos.firstOrNull { it.id == promoId } ?: state.selectedPromo?.takeIf { it.id == promoId }
    val deleting = remember { mutableStateOf(false) }
    Scaffold(modifier, topBar = {
        TopAppBar(
            title = { Text(promo?.promoName ?: "Detail Promo") },
            // The first commit's back button (ScreenContentFunction kind 5).
            navigationIcon = { (remember(onBack) { ScreenContentFunction(5, onBack) } as (Any?, Any?) -> Any?)(u0.q_2.wrap(currentComposer), 0) },
            actions = { VoucherTopBarContent(true, promo, onEdit, store, true, deleting)(this) },
        )
    }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            if (promo == null) {
                if (state.isLoading) LinearProgressIndicator(Modifier.fillMaxWidth())
            } else {
                // The first commit's compact voucher card: code, status, value and period.
                val (label, color) = promoStatus(promo)
                Card(Modifier.fillMaxWidth()) { VoucherCardContent(promo.toVoucher(), color, label)(this) }
                promo.description?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
                Card(Modifier.fillMaxWidth()) { VoucherSummaryContent(promo, 0)(this) }
                promo.termsConditions?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            }
        }
    }
    if (deleting.value && promo != null) {
        AlertDialog(
            onDismissRequest = { deleting.value = false },
            title = DELETE_TITLE_ACTION,
            text = DELETE_MESSAGE_ACTION,
            // The first commit's "Hapus" (ComposableLambda kind 2): closes the dialog and deletes the promo (ActionLambda2 4).
            confirmButton = { Lowered(remember(promo, store, deleting) { ComposableLambda(promo, store, u0.b1_2.of(deleting), 2) }) },
            dismissButton = { TextButton(onClick = { deleting.value = false }, content = CANCEL_BUTTON) },
        )
    }
}
