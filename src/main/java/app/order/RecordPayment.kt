/*
 * Order action that records a payment, with amount as a Long and channel defaulting to "cash".
 */
package app.order

data class RecordPayment(
    val orderId: String,
    val amount: Long,
    val channel: String = "cash",
    val invoiceId: String
) : OrderAction()
