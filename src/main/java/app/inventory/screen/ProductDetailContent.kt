/*
 * Lays out the product edit form as a scrolling column of five titled section cards, each wrapping
 * one group of input fields. The caller owns every field value as a State holder. This function
 * only routes each holder to the field group that reads or writes it, so edits reach the caller
 * without callbacks. Because it is inline, its body is expanded into the calling composable.
 */
package app.inventory.screen

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import app.auth2.focusManager
import app.common.model.DropdownItem
import app.laundry.ItemType
import app.laundry.UnitOfMeasure2
import app.model.ProviderOutlet
import androidx.compose.ui.unit.dp

import common.NotesIcon
import common.PriceIcon
import common.StockIcon
import common.SupplierIcon
import icons.DetailIcon

/**
 * Each SectionCard receives only the states its own fields use. outletItems is passed only to
 * DetailItemFields.
 */
@Composable
inline fun ProductDetailContent(
    paddingValues: PaddingValues,
    focusManager: FocusManager,
    scrollState: ScrollState,
    outletItems: List<DropdownItem>,
    selectedCategoryType: MutableState<ItemType>,
    itemName: MutableState<String>,
    itemDesc: MutableState<String>,
    selectedUnitType: MutableState<String>,
    selectedUnitOfMeasure: MutableState<UnitOfMeasure2>,
    outlets: State<List<ProviderOutlet>>,
    selectedOutletId: MutableState<String>,
    itemPrice: MutableState<String>,
    itemStock: MutableState<String>,
    itemMinStock: MutableState<String>,
    itemUnitQty: MutableState<Double>,
    itemImage: MutableState<String>,
    itemSupplierName: MutableState<String>,
    itemSupplierPhone: MutableState<String>,
    itemSupplierNote: MutableState<String>,
) {
    // Modifier order matters. A tap on the column's background clears the focus (focusManager).
    // Both paddings sit outside the scroll, so they stay fixed while the content moves inside them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .focusManager(focusManager)
            .padding(paddingValues)
            .padding(horizontal = 16.dp)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Together with the 8 dp spacedBy gap, this spacer leaves 12 dp between the top padding
        // and the first card.
        Spacer(Modifier.height(4.dp))

        SectionCard(DetailIcon, "Detail Item", null) {
            // The outletItems list, the outlets state and the selected outlet id all go to this
            // group, so the outlet choice is made entirely in the first card.
            DetailItemFields(
                outletItems,
                selectedCategoryType,
                itemName,
                itemDesc,
                selectedUnitType,
                selectedUnitOfMeasure,
                outlets,
                selectedOutletId
            )
        }

        SectionCard(StockIcon, "Stok", null) {
            // The price text state is edited inside this stock group together with current and
            // minimum stock.
            StockFields(itemPrice, itemStock, itemMinStock)
        }

        SectionCard(PriceIcon, "Harga", null) {
            // Only the unit quantity, a Double state, is passed to this group.
            PriceFields(itemUnitQty)
        }

        SectionCard(SupplierIcon, "Supplier", null) {
            // itemImage goes into the supplier group along with the supplier name and phone.
            SupplierFields(itemImage, itemSupplierName, itemSupplierPhone)
        }

        SectionCard(NotesIcon, "Catatan", null) {
            // The note field is bound to itemSupplierNote.
            NotesFields(itemSupplierNote)
        }

        // Leaves 16 dp below the last card when scrolled to the end, so the card does not sit
        // flush against the padded edge.
        Spacer(Modifier.height(16.dp))
    }
}
