package app.staff

/**
 * Carries an error message to display. The message must always be supplied.
 */
data class ShowError(val message: String) : CategoryActionBase()
