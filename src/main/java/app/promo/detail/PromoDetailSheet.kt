package app.promo.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.promo.state.LoyaltyViewModel
import app.staff2.UserRole

/** The promo [promoId] as the view model has it open; owners and managers may edit it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PromoDetailSheet(
    promoId: String,
    viewModel: LoyaltyViewModel,
    role: UserRole,
    onEdit: () -> Unit,
    onBack: () -> Unit,
) {
    val state by viewModel.state.collectAsState()
    ModalBottomSheet(onDismissRequest = onBack) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            val promo = state.promo
            if (promo == null || (promoId.isNotEmpty() && state.promoId != promoId)) {
                Text(state.error ?: "Memuat promo...")
            } else {
                Text(promo.promoName)
                promo.promoCode?.let { Text("Kode: $it") }
                promo.description?.let { Text(it) }
                Text("Diskon: ${promo.discountValue} (${promo.promoType})")
                Text("Berlaku: ${promo.validFrom} - ${promo.validUntil}")
                Text(if (promo.isActive) "Aktif" else "Nonaktif")
                if (role == UserRole.OWNER || role == UserRole.MANAGER) {
                    Button(onClick = onEdit, modifier = Modifier.fillMaxWidth()) { Text("Ubah") }
                }
            }
            androidx.compose.material3.TextButton(onClick = onBack) { Text("Kembali") }
        }
    }
}
