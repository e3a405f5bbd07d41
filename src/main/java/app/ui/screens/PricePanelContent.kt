/*
 * Builds the order pricing screen body: a scrolling list of price rows with a total bar laid over
 * the bottom of the same Box. The list content is a PriceListContent built from the selection, the
 * items and the shared text states, and the bar gets a formatted total plus a submit action built
 * from the price, discount and note states. Both builders sit in remember, so they are rebuilt
 * only when their keys change.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.summary.TotalPriceBar
import kotlin.math.abs

class PricePanelContent(
    val selectedItem: CreateOrderCustomer?,
    val items: List<Any>,
    val columnCount: Int,
    val rowCount: Int,
    val totalPrice: Int,
    val itemContent: Function4<Any?, Any?, Any?, Any?, Unit>,
    val quantityState: MutableState<String>,
    val priceState: MutableState<String>,
    val discountState: MutableState<String>,
    val noteState: MutableState<String>,
    val selectedState: MutableState<Any?>,
    val title: String,
    val errorState: MutableState<String?>
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            // The 100dp bottom padding gives the last rows room to scroll up past the total bar
            // drawn over the bottom of the Box.
            val contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 100.dp)
            val spacing = Arrangement.spacedBy(16.dp)

            // Rebuilt only when one of these six keys changes. A new state holder
            // alone does not rebuild it.
            val listContent = remember(selectedItem, items, columnCount, rowCount, totalPrice, title) {
                PriceListContent(
                    selectedItem,
                    quantityState,
                    priceState,
                    discountState,
                    noteState,
                    selectedState,
                    items,
                    title,
                    columnCount,
                    rowCount,
                    errorState,
                    totalPrice
                )
            }

            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = contentPadding,
                verticalArrangement = spacing,
                content = listContent
            )

            // Digits are grouped in threes with dots; the sign goes before the currency
            val formattedTotal = (if (totalPrice < 0) "-" else "") + "Rp " +
                abs(totalPrice).toString().reversed().chunked(3).joinToString(".").reversed()

            val count = items.size
            // The bar is enabled only when an item is selected and there is at least one item.
            val enabled = selectedItem != null && items.isNotEmpty()

            // Keyed only on itemContent and rowCount; the text states are captured from the
            // composition that first built the action.
            val onSubmit = remember(itemContent, rowCount) {
                PriceSubmitAction(itemContent, rowCount, priceState, discountState, noteState)
            }

            TotalPriceBar(
                count,
                0,
                Modifier.align(Alignment.BottomCenter),
                formattedTotal,
                onSubmit,
                enabled
            )
        }
    }
}
