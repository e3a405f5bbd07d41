package app.order

import app.api.CreatePaymentRequest
import kotlinx.serialization.json.JsonObject

/**
 * The payment request in the terms placeOrder gives it: an order paid by its customer to its
 * provider through [paymentMethod], [requestedAmount] gross and [finalServicePrice] net, completed
 * (a payment status of PaymentStatus2, as the checkout's payment); the addresses travel as the payment's data and metadata.
 */
fun CreatePaymentRequest(
    paymentMethod: String,
    orderId: String,
    requestId: String,
    clientId: String,
    providerId: String,
    requestedAmount: Double,
    finalServicePrice: Double,
    oauthToken: String,
    shippingAddress: JsonObject,
    billingAddress: JsonObject,
): CreatePaymentRequest = CreatePaymentRequest(
    paymentNumber = requestId,
    payableType = "order",
    payableId = orderId,
    orderId = orderId,
    payerType = "customer",
    payerId = clientId,
    payeeType = "provider",
    payeeId = providerId,
    currency = "IDR",
    amount = requestedAmount,
    netAmount = finalServicePrice,
    gateway = paymentMethod,
    channel = paymentMethod,
    status = "completed",
    paidAt = oauthToken,
    data = shippingAddress,
    metadata = billingAddress,
)
