package app.adjustment

/**
 * Intent that names, by id, the adjustment to select.
 */
data class SelectAdjustment(val id: String) : AdjustmentIntent()
