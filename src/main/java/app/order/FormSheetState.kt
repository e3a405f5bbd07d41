package app.order

/** The state of a bottom-sheet form: [isSubmitting] while its entry is being sent. */
data class FormSheetState(val isSubmitting: Boolean = false)
