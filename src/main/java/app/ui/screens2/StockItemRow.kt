package app.ui.screens2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.ProviderInventory

// The stock list's row, as the list's item lambda (LazyItemLambda2) calls it lowered on AppUi.

/** A stock item: name, stock against its minimum and maximum, and a bar of stock over maximum when a maximum is set. */
@Suppress("UNUSED_PARAMETER")
fun AppUi.progressBarItem(inventory: ProviderInventory, onClick: () -> Unit, composer: Composer, changed: Int) =
    runLowered(composer) {
        val max = inventory.maxStock
        Column {
            InventoryListRow(
                inventory.itemName,
                "Stok ${inventory.currentStock} · Min ${inventory.minStock}" + (if (max != null) " · Maks $max" else ""),
                if (inventory.currentStock <= inventory.minStock) "Stok Rendah" else "",
                onClick
            )
            if (max != null && max > 0) {
                LinearProgressIndicator(
                    progress = { (inventory.currentStock / max).toFloat().coerceIn(0f, 1f) },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
                )
            }
        }
    }
