package app.ui.screens2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.inventory.screen.InventoryLabels
import app.inventory.screen.ProductCard2
import app.model.ProviderInventory

// The stock list's row, as the list's item lambda (LazyItemLambda2) calls it lowered on AppUi.

/** An inventory item: the first commit's card ([app.inventory.screen.ProductCard2]: its type's icon, name, stock badge, bar of stock over maximum, stock and minimum); a tap runs [onClick]. */
@Suppress("UNUSED_PARAMETER")
fun AppUi.progressBarItem(inventory: ProviderInventory, onClick: () -> Unit, composer: Composer, changed: Int) =
    runLowered(composer) {
        val max = inventory.maxStock ?: 0.0
        val tint = InventoryLabels.stockStatusColor(inventory.currentStock, inventory.minStock, max)
        Card(onClick, Modifier.fillMaxWidth()) {
            ProductCard2(this, if (max > 0) (inventory.currentStock / max).toFloat().coerceIn(0f, 1f) else 0f, tint,
                InventoryLabels.categoryIcon(inventory.itemType), inventory, InventoryLabels.stockStatusLabel(inventory.currentStock, inventory.minStock))
        }
    }
