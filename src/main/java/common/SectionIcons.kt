/*
 * Read-only properties for the section icons of the product form. Each getter returns the Material
 * icon again on every read instead of storing it.
 */
package common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Notes
import androidx.compose.material.icons.filled.LocalShipping
import androidx.compose.material.icons.filled.Payments
import androidx.compose.material.icons.outlined.Inventory2
import androidx.compose.ui.graphics.vector.ImageVector

// The section icons of the inventory product form (app.inventory.screen.ProductDetailContent).
val StockIcon: ImageVector get() = Icons.Outlined.Inventory2
val PriceIcon: ImageVector get() = Icons.Filled.Payments
/**
 * The shipping icon is used for the supplier section.
 */
val SupplierIcon: ImageVector get() = Icons.Filled.LocalShipping
val NotesIcon: ImageVector get() = Icons.AutoMirrored.Filled.Notes
