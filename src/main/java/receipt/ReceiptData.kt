/*
 * Holds one receipt's order, outlet and customer details, its line items and its charges as Double
 * amounts; only outletName and outletAddress have defaults.
 */
package receipt

data class ReceiptData
    constructor(
        val orderNumber: String,
        val outletName: String = "Outlet",
        val outletAddress: String? = null,
        val customerName: String,
        val orderDate: String,
        val items: ArrayList<ReceiptItem>,
        val subtotal: Double,
        val deliveryFee: Double,
        val platformFee: Double,
        val taxAmount: Double,
        val discountAmount: Double,
        val grandTotal: Double,
        val paidAmount: Double,
        val paymentMethod: String,
        val estimatedReady: String?
    )
