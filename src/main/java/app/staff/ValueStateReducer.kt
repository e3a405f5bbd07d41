package app.staff

import app.model.ProviderOutlet
import app.mvi.UiState
import app.notification.settings.NotificationSettingsState
import app.notification.settings.PreferenceCell

/**
 * State updates that carry one value, selected by kind. Kind 4 (the notification preferences'
 * toggle) replaces the preference cells with the toggled list; kinds 0 and 1 (the staff form's
 * outlet load, for a new staff member or an edited one whose outlets are not listed yet) list the
 * provider's outlets, none checked.
 */
class StateReducer(private val value: Any?, private val kind: Int) : (UiState) -> UiState {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: UiState): UiState = when (kind) {
        0, 1 -> (state as StaffFormState).copy(availableOutlets = (value as List<ProviderOutlet>).map { OutletSelection(it.id, it.name, false) })
        4 -> (state as NotificationSettingsState).copy(preferences = value as List<PreferenceCell>)
        else -> throw IllegalArgumentException("StateReducer kind $kind has no update")
    }
}
