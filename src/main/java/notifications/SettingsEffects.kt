package notifications

/** The settings screens' one-off events under the names their effect handler reads: a message or an error for the snackbar. */
typealias SettingsEffect = app.settings.SettingsEffect
typealias SettingsMessage = app.settings.SettingsEffect.ShowSuccess
typealias SettingsError = app.settings.SettingsEffect.ShowError
