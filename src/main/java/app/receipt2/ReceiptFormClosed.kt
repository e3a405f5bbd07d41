package app.receipt2

/**
 * Sent after a goods receipt is saved, so the screen closes its form.
 */
object ReceiptFormClosed : UiEffect()
