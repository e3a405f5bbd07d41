package app.customer

/**
 * toString prints the UpdateNotes label with the raw notes value.
 */
data class UpdateNotesIntent(val notes: String) : UpdateEventFlagBase() {
    /** The entered text under the name the address wizard reads. */
    val value: String get() = notes

    override fun toString() = "UpdateNotes(value=$notes)"
}
