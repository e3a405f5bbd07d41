package app.promo.picker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.promo.state.LoyaltyViewModel
import app.promo.state.PromoListStore
import app.staff2.UserRole
import org.koin.compose.koinInject

/**
 * Picks one of the provider's promos (from the promo list), or starts a new one; owners and managers
 * may create.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PromoPickerSheet(
    viewModel: LoyaltyViewModel,
    role: UserRole,
    onDismiss: () -> Unit,
    onSelect: (String) -> Unit,
    onCreate: () -> Unit,
) {
    val listStore: PromoListStore = koinInject()
    val list by listStore.state.collectAsState()
    val state by viewModel.state.collectAsState()
    LaunchedEffect(listStore) { listStore.refresh() }
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Pilih Promo")
            (state.error ?: list.error)?.let { Text(it) }
            LazyColumn(Modifier.fillMaxWidth()) {
                items(list.promos, key = { it.id }) { promo ->
                    Text(
                        "${promo.promoName}${promo.promoCode?.let { " ($it)" } ?: ""}",
                        Modifier.fillMaxWidth().clickable { onSelect(promo.id) }.padding(vertical = 12.dp),
                    )
                }
            }
            if (role == UserRole.OWNER || role == UserRole.MANAGER) {
                Button(onClick = onCreate, modifier = Modifier.fillMaxWidth()) { Text("Buat Promo") }
            }
        }
    }
}
