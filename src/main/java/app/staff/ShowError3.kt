package app.staff

/**
 * Side effect for UI feedback: show an error message
 */
data class ShowError(val message: String) : DeleteActionBase()
