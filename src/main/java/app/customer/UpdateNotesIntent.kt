package app.customer

/**
 * toString prints the UpdateNotes label with the raw notes value.
 */
data class UpdateNotesIntent(val notes: String) : UpdateEventFlagBase() {
    override fun toString() = "UpdateNotes(value=$notes)"
}
