/*
 * Carries an error message as an OutletEffect rather than an OutletAction.
 */
package app.inventory

data class ShowError(val message: String) : OutletEffect
