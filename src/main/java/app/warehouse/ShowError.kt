/*
 * Effect carrying an error message; LoadWarehouseDetail emits it on failure.
 */
package app.warehouse

data class ShowError(val message: String) : UiEffect()
