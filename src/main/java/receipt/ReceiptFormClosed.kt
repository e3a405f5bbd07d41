package receipt

import app.receipt2.UiEffect

/** The goods-receipt form's effect after a saved update: the form closes. */
object ReceiptFormClosed : UiEffect()
