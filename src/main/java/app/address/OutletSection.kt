/*
 * Lays out one outlet's form as a full-width column: four text fields, each reading and writing
 * one value holder of the given OutletFormState, and a row of two buttons that only call back. The
 * caller owns the list of outlets, and this section keeps no state of its own, so every edit goes
 * into item at once.
 */
package app.address

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.onboarding2.OutletFormState

/** One outlet's form in a list of outlets: its name, code, WhatsApp and address; remove ([onRemove]) and add another ([onAdd]). */
@Composable
fun renderOutletSection(item: OutletFormState, onRemove: () -> Unit, onAdd: () -> Unit) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Each field writes every change straight back into its holder and shows whatever the
        // holder then holds.
        OutlinedTextField(item.name.value, { item.name.value = it }, Modifier.fillMaxWidth(), label = { Text("Nama Outlet") })
        OutlinedTextField(item.code.value, { item.code.value = it }, Modifier.fillMaxWidth(), label = { Text("Kode Outlet") })
        OutlinedTextField(item.whatsapp.value, { item.whatsapp.value = it }, Modifier.fillMaxWidth(), label = { Text("WhatsApp") })
        OutlinedTextField(item.addressLine.value, { item.addressLine.value = it }, Modifier.fillMaxWidth(), label = { Text("Alamat") })
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = onRemove) { Text("Hapus") }
            TextButton(onClick = onAdd) { Text("Tambah Outlet") }
        }
    }
}
