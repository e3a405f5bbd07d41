package app.customer

/**
 * toString prints the UpdateLabel label with the raw label value.
 */
data class UpdateLabelIntent(val label: String) : UpdateEventFlagBase() {
    /** The entered text under the name the address wizard reads. */
    val value: String get() = label

    override fun toString() = "UpdateLabel(value=$label)"
}
