package app.api

import app.result.Failure
import app.result.Success

/**
 * Checkout's order submission: sends the combined order through [OrderApiClient.submitOrder] and
 * answers the new order's id (the key its pickup and delivery records take), or the failure as it came.
 */
class CheckoutViewModel(private val orderApi: OrderApiClient) {

    suspend fun submit(request: OrderSubmitRequest): kotlin.Result<String> =
        when (val result = orderApi.submitOrder(request)) {
            is Success -> kotlin.Result.success(result.value.orderId)
            is Failure -> kotlin.Result.failure(result.error)
        }
}
