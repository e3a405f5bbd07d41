package app.ui.screens

import androidx.lifecycle.ViewModel

/** The view model of the creative hub's controls, handed to [hub.StatusActions] (ActionLambda3 kind 1); nothing reads a member of it. */
class ProviderCreativeHubControlViewModel : ViewModel()
