/*
 * One receipt line: name, optional service name, quantity, unit price and line total.
 */
package receipt

data class ReceiptItem
    constructor(
        val name: String,
        val serviceName: String? = null,
        val quantity: Int,
        val unitPrice: Double,
        val total: Double
    )
