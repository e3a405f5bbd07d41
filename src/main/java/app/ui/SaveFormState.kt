package app.ui

/** A form's save state: [isSaving] while the save is under way (the save button shows "Menyimpan..."). */
data class SaveFormState(val isSaving: Boolean = false)
