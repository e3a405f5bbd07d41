package app.notification.settings

import app.mvi.UiState

data class NotificationSettingsState(
    val isLoading: Boolean = false,
    val isSaving: Boolean = false,
    val preferences: List<NotificationPreference> = emptyList(),
    val quietHoursEnabled: Boolean = false,
    val quietStart: String = "",
    val quietEnd: String = "",
    val digestFrequency: String = "immediate",
    val error: String? = null,
) : UiState {
    /** The chosen digest frequency under the name its option labels compare with. */
    val selectedKey: String get() = digestFrequency
}
