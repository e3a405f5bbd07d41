/*
 * Keeps cache-sync handlers in insertion order, keyed by a table name chosen from each handler's
 * kind.
 */
package app.sync3

import app.state3.CacheSync

class SyncHandlerRegistry {
    val handlers = LinkedHashMap<String, CacheSync>()

    fun register(handler: CacheSync) {
        // Kinds 0 to 5 get their own names and any other kind, such as 9, becomes "payments"; a
        // later handler with the same key replaces the earlier one.
        val key = when (handler.kind) {
            0 -> "customers"
            1 -> "order_deliveries"
            2 -> "order_items"
            3 -> "order_pickups"
            4 -> "order_status_timelines"
            5 -> "orders"
            else -> "payments"
        }
        handlers[key] = handler
    }
}
