package app.staff

/**
 * Side effect for UI feedback: staff was saved
 */
data class SaveSuccess(val staffId: String) : DeleteActionBase()
