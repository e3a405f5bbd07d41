/*
 * Action that sets the product type filter; the type may be null.
 */
package app.loader

import app.laundry.ProductType as InventoryType

data class FilterByType(val type: InventoryType?) : ProductAction()
