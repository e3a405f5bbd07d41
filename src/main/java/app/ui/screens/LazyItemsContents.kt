package app.ui.screens

import addresses.AddressListState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.Address
import viewmodels.FilteredListState

/**
 * List contents of ScreenContent5's screens; [kind] selects which. Kind 5, the filtered list: first =
 * onCreate, second = the list's state and third = onItemClick; a row an item (a tap hands it on), then
 * an add button. Kind 24, the saved addresses:
 * first = the list's state, second = onSelect and third = onEdit; a card a tap selects, with an
 * edit action.
 */
@Suppress("UNCHECKED_CAST")
class LazyItemsContents(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        when (kind) {
            5 -> {
                val onItemClick = third as (Any?) -> Unit
                scope.items(((second as State<*>).value as FilteredListState).visibleItems()) { item ->
                    Text(item.toString(), Modifier.fillMaxWidth().clickable { onItemClick(item) }.padding(horizontal = 16.dp, vertical = 12.dp))
                }
                scope.item {
                    OutlinedButton(onClick = first as () -> Unit, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) { Text("Tambah") }
                }
            }
            24 -> {
                val onSelect = second as (Any?) -> Unit
                val onEdit = third as (Any?) -> Unit
                scope.items((first as AddressListState).addresses, key = Address::id) { address ->
                    Card(Modifier.fillMaxWidth().clickable { onSelect(address) }) {
                        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                            Column(Modifier.weight(1f)) {
                                Text(address.label, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.SemiBold)
                                Text(listOfNotNull(address.streetAddress, address.streetAddress2, address.postalCode).joinToString(", "),
                                    style = MaterialTheme.typography.bodySmall)
                            }
                            TextButton(onClick = { onEdit(address) }) { Text("Ubah") }
                        }
                    }
                }
            }
        }
    }
}
