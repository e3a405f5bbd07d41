package screens

/** The service list's search (0) and status-filter (1) callbacks: the same class as [app.catalog.InputIntentDispatcher]. */
typealias ServiceListCallbacks = app.catalog.InputIntentDispatcher
