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
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp

import common.NotesIcon
import common.PriceIcon
import common.StockIcon
import common.SupplierIcon
import icons.DetailIcon

/**
 * Each SectionCard receives only the states its own fields use. items is passed only to
 * DetailItemFields.
 */
@Composable
inline fun ProductDetailContent(
    scrollState: NestedScrollConnection,
    shape: ScrollState,
    items: List<Any>,
    nameState: MutableState<String>,
    quantityState: MutableState<String>,
    minStockState: MutableState<String>,
    priceState: MutableState<String>,
    unitState: MutableState<String>,
    supplierState: MutableState<String>,
    descriptionState: MutableState<String>,
    categoryState: MutableState<String>,
    stockState: MutableState<String>,
    imageState: MutableState<String>,
    costState: MutableState<String>,
    vendorState: MutableState<String>,
    contactState: MutableState<String>,
    notesState: MutableState<String>,
    tagState: MutableState<String>,
    paddingValues: PaddingValues,
) {
    // Modifier order matters. nestedScroll wraps verticalScroll, so scroll deltas from this column
    // reach scrollState. Both paddings sit outside the scroll, so they stay fixed while the
    // content moves inside them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(scrollState)
            .padding(paddingValues)
            .padding(horizontal = 16.dp)
            .verticalScroll(shape),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // spacedBy(8.dp) also applies after this spacer, giving 4 + 8 = 12dp above the first card.
        Spacer(Modifier.height(4.dp))

        SectionCard(DetailIcon, "Detail Item", null) {
            DetailItemFields(
                items,
                nameState,
                quantityState,
                minStockState,
                priceState,
                unitState,
                supplierState,
                descriptionState
            )
        }

        SectionCard(StockIcon, "Stok", null) {
            StockFields(categoryState, stockState, imageState)
        }

        SectionCard(PriceIcon, "Harga", null) {
            PriceFields(costState)
        }

        SectionCard(SupplierIcon, "Supplier", null) {
            SupplierFields(vendorState, contactState, notesState)
        }

        SectionCard(NotesIcon, "Catatan", null) {
            NotesFields(tagState)
        }

        // In the same way, 8 + 16 = 24dp is left below the last card at the end of the scroll.
        Spacer(Modifier.height(16.dp))
    }
}
