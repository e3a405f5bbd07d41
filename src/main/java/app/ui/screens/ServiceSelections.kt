package app.ui.screens

/** A service picked for an order, with its tier and quantity. */
typealias ServiceSelection = OrderServiceItem

/** Picked services grouped by their category's name, in picking order. */
typealias ServiceGroups = Map<String, List<OrderServiceItem>>
