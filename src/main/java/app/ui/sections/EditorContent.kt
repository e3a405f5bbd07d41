package app.ui.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.stock.InfoLine
import app.stock.StockEditorState
import app.stock.qty

/**
 * The stock editor's form: the stock's product and amount on hand, its bin location and notes, its
 * damaged and quarantined quantities, then cancel ([onCancel], the caller's discard dialog) and save.
 */
@Composable
fun EditorContent(
    state: StockEditorState,
    paddingValues: PaddingValues,
    onBinLocationChange: (String) -> Unit,
    onNotesChange: (String) -> Unit,
    onDamagedChange: (String) -> Unit,
    onQuarantineChange: (String) -> Unit,
    onCancel: () -> Unit,
    onSave: () -> Unit,
) {
    Column(
        Modifier.fillMaxSize().padding(paddingValues).verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        state.stock?.let {
            InfoLine("Produk", it.productId)
            InfoLine("Tersedia", qty(it.quantityOnHand))
        }
        OutlinedTextField(state.binLocation, onBinLocationChange, Modifier.fillMaxWidth(), label = { Text("Lokasi Rak") }, singleLine = true)
        OutlinedTextField(state.notes, onNotesChange, Modifier.fillMaxWidth(), label = { Text("Catatan") })
        OutlinedTextField(
            state.quantityDamaged, onDamagedChange, Modifier.fillMaxWidth(), label = { Text("Rusak") }, singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        )
        OutlinedTextField(
            state.quantityQuarantine, onQuarantineChange, Modifier.fillMaxWidth(), label = { Text("Karantina") }, singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        )
        if (state.saved) Text("Tersimpan", color = MaterialTheme.colorScheme.primary)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            OutlinedButton(onClick = onCancel, modifier = Modifier.weight(1f)) { Text("Batal") }
            Button(onClick = onSave, enabled = !state.isSaving, modifier = Modifier.weight(1f)) {
                Text(if (state.isSaving) "Menyimpan..." else "Simpan")
            }
        }
    }
}
