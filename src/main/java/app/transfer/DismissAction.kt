package app.transfer

/** Sent after a stock transfer is saved: the list/detail pane then shows its detail (when editing) or the list. */
object DismissAction : UiEvent()
