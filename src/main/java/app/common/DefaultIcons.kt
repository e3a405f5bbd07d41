package app.common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Inventory2
import androidx.compose.ui.graphics.vector.ImageVector

/** The outlined icons a card shows while it is not selected (the stock card, StockCardLambda). */
object DefaultIcons {
    fun stockIcon(): ImageVector = Icons.Outlined.Inventory2
}
