package orders

/** A service's name and price (ActionLambda3 kind 8). */
data class ServiceCardState(val name: String, val price: Double)

/** The order list's search text and status filter (ActionLambda3 kind 14). */
data class FilterState(val query: String, val status: String?)
