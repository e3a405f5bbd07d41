package app.settings

/** One-off events of the settings screens: a success or error message for the snackbar, or leaving the screen. */
sealed class SettingsEffect {
    data class ShowSuccess(val message: String) : SettingsEffect()
    data class ShowError(val message: String) : SettingsEffect()
    object NavigateBack : SettingsEffect()
}
