package app.inventory.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The inventory screens' top bar slots, as the lowered bars take them. */
@Suppress("UNCHECKED_CAST")
object InventoryTopBarContents {
    private val titleBody: @Composable () -> Unit = { Text("Inventori") }

    /** The bar's title: the inventory's name, as its settings entry shows it. */
    @JvmField
    val title: Function2<Composer, Int, Any?> = titleBody as Function2<Composer, Int, Any?>
}
