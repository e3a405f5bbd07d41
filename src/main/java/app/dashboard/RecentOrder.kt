/*
 * Immutable record of five strings, weight and status included, with value-based equality and
 * copy.
 */
package app.dashboard

data class RecentOrder(
    val id: String,
    val customerName: String,
    val invoiceNumber: String,
    val weight: String,
    val status: String
)
