package app.staff

import app.mvi.UiState
import app.notification.settings.NotificationSettingsState
import app.notification.settings.PreferenceCell

/**
 * State updates that carry one value, selected by kind. Kind 4 (the notification preferences'
 * toggle) replaces the preference cells with the toggled list; the staff screens' kinds 0 to 3
 * (StaffViewModel, StaffFormViewModel2, ActionLambda2) still need their branches.
 */
class StateReducer(private val value: Any?, private val kind: Int) : (UiState) -> UiState {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: UiState): UiState = when (kind) {
        4 -> (state as NotificationSettingsState).copy(preferences = value as List<PreferenceCell>)
        // The staff and outlet screens' kinds (0 to 3) are not written yet.
        else -> throw IllegalArgumentException("StateReducer kind $kind has no update")
    }
}
