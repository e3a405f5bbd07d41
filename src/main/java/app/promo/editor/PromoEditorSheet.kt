package app.promo.editor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.api.CreateProviderPromoRequest

/**
 * Edits [promo] (null: a new percentage promo of [userId]'s provider); each change goes to
 * [onChange], and the save hands the promo and [userId] to [onSave]. Nothing saves while [isSaving].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PromoEditorSheet(
    promo: CreateProviderPromoRequest?,
    userId: String,
    isSaving: Boolean,
    onBack: () -> Unit,
    onChange: (CreateProviderPromoRequest) -> Unit,
    onSave: (CreateProviderPromoRequest, String) -> Unit,
) {
    val draft = promo ?: CreateProviderPromoRequest(
        providerId = userId, promoName = "", promoType = "percentage", discountValue = 0.0, validFrom = "", validUntil = "",
    )
    var discount by remember(promo == null) { mutableStateOf(if (promo == null) "" else draft.discountValue.toString()) }
    ModalBottomSheet(onDismissRequest = onBack) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(if (promo == null) "Promo Baru" else "Ubah Promo")
            OutlinedTextField(draft.promoName, { onChange(draft.copy(promoName = it)) }, Modifier.fillMaxWidth(), label = { Text("Nama promo") })
            OutlinedTextField(draft.promoCode ?: "", { onChange(draft.copy(promoCode = it.ifBlank { null })) }, Modifier.fillMaxWidth(), label = { Text("Kode") })
            OutlinedTextField(draft.description ?: "", { onChange(draft.copy(description = it.ifBlank { null })) }, Modifier.fillMaxWidth(), label = { Text("Deskripsi") })
            OutlinedTextField(draft.promoType, { onChange(draft.copy(promoType = it)) }, Modifier.fillMaxWidth(), label = { Text("Jenis") })
            OutlinedTextField(discount, {
                discount = it
                it.toDoubleOrNull()?.let { value -> onChange(draft.copy(discountValue = value)) }
            }, Modifier.fillMaxWidth(), label = { Text("Nilai diskon") })
            OutlinedTextField(draft.validFrom, { onChange(draft.copy(validFrom = it)) }, Modifier.fillMaxWidth(), label = { Text("Berlaku dari") })
            OutlinedTextField(draft.validUntil, { onChange(draft.copy(validUntil = it)) }, Modifier.fillMaxWidth(), label = { Text("Berlaku sampai") })
            Button(
                onClick = { onSave(draft, userId) },
                enabled = !isSaving && draft.promoName.isNotBlank(),
                modifier = Modifier.fillMaxWidth(),
            ) { Text(if (isSaving) "Menyimpan..." else "Simpan") }
            TextButton(onClick = onBack, enabled = !isSaving) { Text("Kembali") }
        }
    }
}
