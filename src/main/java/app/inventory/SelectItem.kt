/*
 * Carries one item id as an OutletAction; the id isn't checked.
 */
package app.inventory

data class SelectItem(val id: String) : OutletAction
