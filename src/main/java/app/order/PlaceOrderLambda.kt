/*
 * Runs in a coroutine: it emits a loading event and reads the order from the current state, then
 * stops with OrderNotLoaded if no order is loaded. Otherwise it sends a payment request built from
 * the order's customer and provider ids and the amount. On success it records the payment and then
 * emits PaymentCompleted; on failure it emits a failure reducer. OrderEvent here is an import
 * alias for PaymentEvent.
 */
package app.order

import app.order.PaymentEvent as OrderEvent
import app.mvi.emit
import app.api.CreatePaymentRequest
import app.result.Failure
import app.result.Success
import kotlinx.serialization.json.JsonObject

/**
 * Creates a payment for the loaded order through the payment API and
 * records it for the order when the API call succeeds.
 */
fun OrderDetailViewModel.placeOrder(orderId: String, amountEuros: Long, paymentMethod: String) {
    launch {
        emit(OrderEvent.Loading)
        // The cast throws if the state is not an OrderDetailState.
        val order = (state.value as OrderDetailState).order

        if (order == null) {
            emit(OrderEvent.OrderNotLoaded)
            return@launch
        }

        // The whole-number amount becomes a Double for both price fields, for example 25 becomes
        // 25.0.
        val displayAmount = amountEuros.toDouble()

        when (
            val result = paymentApi.createPayment(
                CreatePaymentRequest(
                    paymentMethod = paymentMethod,
                    orderId = orderId,
                    requestId = orderId,
                    clientId = order.customerId,
                    providerId = order.providerId,
                    requestedAmount = displayAmount,
                    finalServicePrice = displayAmount,
                    oauthToken = kotlinx.datetime.Clock.System.now().toString(),
                    shippingAddress = JsonObject(emptyMap()),
                    billingAddress = JsonObject(emptyMap())
                )
            )
        ) {
            is Success -> {
                // recordPayment gets the original Long amount, and it finishes before the
                // completion event is emitted.
                recordPayment(orderId, order, amountEuros)
                emit(OrderEvent.PaymentCompleted)
            }
            is Failure -> emit(FailureReducer(result.error, 9))
        }
    }
}
