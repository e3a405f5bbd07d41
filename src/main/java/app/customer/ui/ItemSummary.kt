package app.customer.ui

/**
 * What an item card shows: the name, how many items it holds and a short detail (e.g. the unit).
 */
data class ItemSummary(val name: String, val itemCount: Int, val detail: String)
