package app.receipt

import androidx.compose.runtime.Composer
import app.model.ProductCategory
import app.ui.screens2.InventoryListRow
import app.ui.screens2.runLowered

/** A product category of the category list: name and code, whether it is active at the end; as the list's item lambda (LazyItemLambda2) calls it lowered. */
@Suppress("UNUSED_PARAMETER")
fun activeToggle(category: ProductCategory, onClick: () -> Unit, composer: Composer, changed: Int) =
    runLowered(composer) { InventoryListRow(category.name, category.code, if (category.isActive) "Aktif" else "Nonaktif", onClick) }
