package app.ui.screens

/**
 * How an order reaches the outlet and goes back: the fulfillment choice of the order flow (its codes and labels
 * are those of the flow's "Pengiriman" step). Only [StorePickup], the customer bringing and fetching
 * it at the store, needs no address and schedule.
 */
enum class Customer(val code: String, val label: String) {
    StorePickup("drop_off", "Antar Sendiri"),
    Pickup("pickup_only", "Jemput"),
    Delivery("delivery_only", "Antar ke Pelanggan"),
    PickupAndDelivery("pickup_delivery", "Jemput & Antar"),
}
