package app.ui.screens

/** The order-items screen's state (OrderItemViewModel's) under the name IntentDispatcher (kind 3) hands on. */
typealias OrderItemsState = app.order.OrderItemsUiState
