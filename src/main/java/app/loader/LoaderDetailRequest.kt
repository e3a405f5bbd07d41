package app.loader

/** Sent after a product is saved: the list/detail pane then shows its detail (when editing) or the list. */
object LoaderDetailRequest : UiEvent()
