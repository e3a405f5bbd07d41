package app.notification.settings

import app.mvi.UiState
import notifications.PreferenceSection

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

    /** The preferences by category (in the order the categories first come), as the preference list shows them. */
    val sections: List<PreferenceSection>
        get() = preferences.groupBy { it.category.toString() }.values.map { PreferenceSection(it.first().category, it) }

    /** The preferences under the name the preference list's loading row checks. */
    val entries: List<NotificationPreference> get() = preferences
}
