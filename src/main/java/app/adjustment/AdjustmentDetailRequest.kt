package app.adjustment

/** Sent after a stock take is saved: the list/detail pane then shows its detail (when editing) or the list. */
object AdjustmentDetailRequest : AdjustmentEffect()
