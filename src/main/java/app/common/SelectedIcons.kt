package app.common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Inventory2
import androidx.compose.ui.graphics.vector.ImageVector

/** The filled icons a card shows while it is selected (the stock card, StockCardLambda). */
object SelectedIcons {
    fun stockIcon(): ImageVector = Icons.Filled.Inventory2
}
