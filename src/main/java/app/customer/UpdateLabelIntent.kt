package app.customer

/**
 * toString prints the UpdateLabel label with the raw label value.
 */
data class UpdateLabelIntent(val label: String) : UpdateEventFlagBase() {
    override fun toString() = "UpdateLabel(value=$label)"
}
