/*
 * Renders a scrollable form for adding an item to a stocktake, as a function object that Compose
 * calls with a ColumnScope. Every form value lives in a MutableState holder that the caller passes
 * in, so the caller owns the state. This object reads the current values and hands remembered
 * setters to the AdjustmentForms helpers. Sections are drawn top to bottom: title, product and
 * stock pickers, quantity fields, reason fields, then the button row.
 */
package app.stocktake.ui

import app.api.CreateStockAdjustmentItemRequest
import app.catalog.FieldUpdateContent
import app.laundry.UnitOfMeasure
import app.model.Product
import app.model.Stock
import app.transfer.ui.StateSetter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// Content of the bottom sheet used to add an item to a stocktake.
class AddItemSheetContent(
    val items: List<Product>, val locations: List<Stock>, val isVisible: Boolean, val
    skipPartialExpansion: Boolean, val onDismissRequest: () -> Unit, val onSave: (CreateStockAdjustmentItemRequest) -> Unit, val itemCode: String, val
    itemName: String, val itemState: MutableState<Product>, val stockState: MutableState<Stock>, val
    locationState: MutableState<UnitOfMeasure>, val nameState: MutableState<String>, val quantityState: MutableState<String>, val
    skuState: MutableState<String>, val noteState: MutableState<String>, val batchState: MutableState<String>
    ) : @Composable (ColumnScope) -> Unit {
    /**
     * Compose calls this override as the sheet's content, so it runs on every recomposition of the
     * sheet.
     */
    @Composable
    override fun invoke(sheetScope: ColumnScope) {
        // The vertical scroll keeps lower fields and the buttons reachable when the sheet is
        // shorter than the form. The two padding calls give 16dp on each side and 24dp below.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
                .padding(bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                "Tambah Item Opname",
                modifier = Modifier.padding(bottom = 8.dp),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleSmall
            )

            // Reading .value during composition subscribes this function to these states, so any
            // change recomposes it with fresh values.
            val product = itemState.value
            val stock = stockState.value
            val unit = locationState.value
            // A remember with no keys builds this object once per composition entry and keeps the
            // first holders it was given.
            val onFieldUpdate = remember {
                FieldUpdateContent(itemState, stockState, locationState, nameState, quantityState, 1)
            }
            // Like the field updater, this object is built once and keeps the holders passed on
            // first composition.
            val onStockPicked = remember { FormStateUpdater(stockState as MutableState<Any?>, nameState as MutableState<String?>, quantityState as MutableState<String?>) }
            AdjustmentForms.productStockPickers(items, locations, product, stock, unit, onFieldUpdate, onStockPicked)

            // Each setter is remembered once, so recomposition does not hand the forms new
            // callback objects.
            AdjustmentForms.quantityFields(nameState.value, remember { StateSetter(nameState, 7) },
                skuState.value, remember { StateSetter(skuState, 8) },
                locationState.value, remember { StateSetter(locationState, 9) },
                quantityState.value, remember { StateSetter(quantityState, 10) }
            )

            AdjustmentForms.reasonFields(
                noteState.value, remember { StateSetter(noteState, 11) },
                batchState.value, remember { StateSetter(batchState, 12) })

            // The builder is keyed on onSave, itemCode and itemName, so a change to any of them
            // yields a new save action. The state holders are not keys.
            AdjustmentForms.
                    buttonRow(isVisible, skipPartialExpansion, onDismissRequest, remember(onSave, itemCode, itemName) {
                        OpnameReportBuilder(
                            onSave, itemCode, itemName, itemState, stockState, nameState,
                            skuState, locationState, noteState, quantityState, batchState
                        ) as () -> Unit
                    })
        }
    }


}
