package app.warehouse

/** Sent after a warehouse is saved: the list/detail pane then shows its detail (when editing) or the list. */
object WarehouseDetailRequest : UiEffect()
