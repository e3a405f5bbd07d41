/*
 * Carries a message as an OutletEffect, shaped the same as ShowError.
 */
package app.inventory

data class ShowSnackbar(val message: String) : OutletEffect
