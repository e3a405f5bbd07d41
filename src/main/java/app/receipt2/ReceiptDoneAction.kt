package app.receipt2

/** Sent after a goods receipt is saved: the list/detail pane then shows its detail (when editing) or the list. */
object ReceiptDoneAction : UiEffect()
