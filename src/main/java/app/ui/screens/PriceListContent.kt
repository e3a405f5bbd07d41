/*
 * Fills a LazyListScope with the price panel's rows, one lazy item per row, all added in a single
 * invoke call. The text fields and the item taps write straight back into the MutableState holders
 * passed to the constructor, so whoever passes them owns that state and reads the entered values
 * from it; nothing here parses or checks the input.
 */
package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import receipt.CurrencyFormatter

/**
 * The price panel's list: [title] and the customer, the items (a tap selects one into
 * [selectedState]), the quantity, price, discount and note fields, and the error while there is
 * one. The total stands in the panel's bar.
 */
class PriceListContent(
    private val customer: CreateOrderCustomer?,
    private val quantityState: MutableState<String>,
    private val priceState: MutableState<String>,
    private val discountState: MutableState<String>,
    private val noteState: MutableState<String>,
    private val selectedState: MutableState<Any?>,
    private val items: List<Any>,
    private val title: String,
    private val columnCount: Int,
    private val rowCount: Int,
    private val errorState: MutableState<String?>,
    private val totalPrice: Int,
) : (LazyListScope) -> Unit {
    /**
     * Rows come in a fixed order: title, the customer row only when there is a customer, one row
     * per entry of items, the four input fields, then the error row.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item { Text(title, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold) }
        customer?.let { c -> scope.item { Text("${c.name} · ${c.phone}") } }
        items.forEach { entry ->
            scope.item {
                // An OrderServiceItem reads as service name, × quantity and its total in rupiah,
                // e.g. a quantity of 3 gives the name, "× 3 ·" and the formatted total; any other
                // entry falls back to its toString().
                val label = (entry as? OrderServiceItem)?.let { "${it.service.name} × ${it.quantity} · ${CurrencyFormatter.formatRupiahInt(it.totalPrice)}" } ?: entry.toString()
                // Selection is by equality, not by index, so every entry equal to the selected one
                // is drawn bold; a tap replaces the previous selection.
                val selected = selectedState.value == entry
                Text(label, Modifier.fillMaxWidth().clickable { selectedState.value = entry }.padding(8.dp),
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
            }
        }
        // Each field shows its holder's string as is and writes every keystroke back unchanged:
        // Jumlah is quantity, Harga price, Diskon discount, Catatan note.
        listOf("Jumlah" to quantityState, "Harga" to priceState, "Diskon" to discountState, "Catatan" to noteState).forEach { (label, state) ->
            scope.item { OutlinedTextField(state.value, { state.value = it }, Modifier.fillMaxWidth(), label = { Text(label) }) }
        }
        // A null error adds no row at all, so nothing is reserved for it.
        errorState.value?.let { error -> scope.item { Text(error, color = MaterialTheme.colorScheme.error) } }
    }
}
