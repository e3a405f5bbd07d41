/*
 * Intent naming by id the warehouse to select.
 */
package app.warehouse

data class SelectWarehouse(val id: String) : IntentBase()
