/*
 * Immutable record of four strings, amount included, with value-based equality and copy.
 */
package app.dashboard

data class PendingPayment(
    val id: String,
    val customerName: String,
    val invoiceNumber: String,
    val amount: String
)
