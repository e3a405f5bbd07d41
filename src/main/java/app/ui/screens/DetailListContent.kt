/*
 * Builds the address detail as two lazy-list items: a card listing each filled field under its
 * label, then a row of edit and delete buttons. The button lambdas capture detail and addressId as
 * they were when this list content was built, so a tap hands over those values.
 */
package app.ui.screens

import addresses.AddressDetailViewModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.Address

/**
 * The address detail's list (ScreenContent5 kind 15): the address's fields, then edit ([onEdit] gets
 * the address) and delete ([onDelete] gets [addressId]). [detailState] and [viewModel] are the
 * screen's, kept with it.
 */
class DetailListContent(
    val detail: Address,
    val onEdit: (Any?) -> Unit,
    val addressId: String,
    val detailState: State<*>,
    val onDelete: (Any?) -> Unit,
    val viewModel: AddressDetailViewModel,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Pairs whose value is null are dropped, so the card shows only filled fields. For
        // example, an address with no second street line and no notes gets six rows. Jenis goes
        // through toString, which never returns null, so the filter never drops it.
        val rows = listOf(
            "Label" to detail.label,
            "Alamat" to detail.streetAddress,
            "Alamat 2" to detail.streetAddress2,
            "Kode Pos" to detail.postalCode,
            "Jenis" to detail.addressType.toString(),
            "Penerima" to detail.recipientName,
            "Telepon" to detail.recipientPhone,
            "Catatan" to detail.addressNotes,
        ).filter { it.second != null }
        scope.item {
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    rows.forEach { (label, value) ->
                        Text(label, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                        // The non-null assertion holds because the filter above removed every null
                        // value. Without that filter, this line would throw.
                        Text(value!!, style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }
        }
        scope.item {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // Both buttons take weight 1f, so they split the row's width equally, less the 12
                // dp gap.
                Button(onClick = { onEdit(detail) }, modifier = Modifier.weight(1f)) { Text("Ubah") }
                OutlinedButton(onClick = { onDelete(addressId) }, modifier = Modifier.weight(1f)) { Text("Hapus") }
            }
        }
    }
}
