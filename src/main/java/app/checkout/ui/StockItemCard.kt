package app.checkout.ui

import androidx.compose.runtime.Composer
import app.model.Stock
import app.ui.screens2.InventoryListRow
import app.ui.screens2.runLowered

/** A stock record's row, lowered: product and bin, the quantity on hand at the end; a tap runs [onClick]. */
@Suppress("UNUSED_PARAMETER")
fun StockItemCard(stock: Stock, onClick: () -> Unit, composer: Composer, changed: Int) =
    runLowered(composer) { InventoryListRow(stock.productId, stock.binLocation.orEmpty(), app.stock.qty(stock.quantityOnHand), onClick) }
