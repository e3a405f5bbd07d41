package app.order

/** The steps of placeOrder's payment, as reducers of the order detail state. */
object PaymentEvent {
    /** The payment request is under way. */
    val Loading: (OrderDetailState) -> OrderDetailState = { it.copy(isTransitioning = true, transitionError = null) }

    /** No order has loaded yet, so there is nothing to pay for. */
    val OrderNotLoaded: (OrderDetailState) -> OrderDetailState = { it.copy(isTransitioning = false, transitionError = "Pesanan belum dimuat") }

    /** The payment was created and recorded on the order. */
    val PaymentCompleted: (OrderDetailState) -> OrderDetailState = { it.copy(isTransitioning = false, transitionSuccess = "Pembayaran berhasil") }
}
