/*
 * Intent carrying an item id and the active flag to set.
 */
package app.order


data class ToggleActive(val id: String, val active: Boolean) : CreateStockAdjustmentRequestSerializer()
