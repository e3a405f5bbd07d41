package app.order.edit

/** The order edit screen's view model (EditOrderState) under the name its screen parts import. */
typealias EditOrderViewModel = app.order.OrderViewModel
