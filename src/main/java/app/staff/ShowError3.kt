package app.staff

/**
 * Side effect for UI feedback: show an error message
 */
data class ShowError3(val message: String?) : DeleteActionBase()
