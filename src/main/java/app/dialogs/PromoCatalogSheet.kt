/*
 * Shows the provider's promos from a PromoListStore in a bottom sheet: it follows the store's
 * state, asks the store to refresh when shown, and lists each promo's name, code and active flag
 * under a count and any error.
 */
package app.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.promo.state.PromoListStore

/** The provider's promos as the promo list has them, each with its code and whether it is active. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PromoCatalogSheet(listStore: PromoListStore, onDismiss: () -> Unit) {
    val state by listStore.state.collectAsState()
    // Keyed on the store, so the refresh runs once per store the sheet gets, not on each
    // recomposition.
    LaunchedEffect(listStore) { listStore.refresh() }
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The count follows the current list, so it reads 0 until a refresh fills it.
            Text("Katalog Promo (${state.promos.size})")
            // The error shows only when set, and the list below still shows whatever promos the
            // state holds.
            state.error?.let { Text(it) }
            LazyColumn(Modifier.fillMaxWidth()) {
                // Rows are keyed by promo id, so ids must be unique; LazyColumn throws on a
                // duplicate key.
                items(state.promos, key = { it.id }) { promo ->
                    Text(
                        "${promo.promoName} · ${promo.promoCode ?: "-"} · ${if (promo.isActive) "Aktif" else "Nonaktif"}",
                        Modifier.padding(vertical = 8.dp),
                    )
                }
            }
        }
    }
}
