/*
 * An intent whose id InvoiceViewModel uses to load an invoice and its line items.
 */
package billing.ui

data class SelectInvoice(val id: String) : InvoiceIntent()
