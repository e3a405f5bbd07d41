/*
 * Data class holding one outletId, declared as an OutletAction subtype.
 */
package app.order

data class LoadOutletInfo(val outletId: String) : OutletAction()
