package app.address

import androidx.compose.runtime.Composer
import app.model.Product
import app.ui.screens2.InventoryListRow
import app.ui.screens2.runLowered

/** A product of the product list: name and SKU, as the list's item lambda (LazyItemLambda2) calls it lowered. */
@Suppress("UNUSED_PARAMETER")
fun CategoryComponents.OrderStatusItem(product: Product, onClick: () -> Unit, composer: Composer, changed: Int) =
    runLowered(composer) { InventoryListRow(product.name, product.sku, "", onClick) }
