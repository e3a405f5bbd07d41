/*
 * Settings screen view model. Four setter intents go through InboxStateUpdater, a preference
 * toggle edits a copy of the preferences list, and one intent launches a coroutine.
 */
package app.notification.settings

import app.api.NotificationPreferenceClient
import app.common.EditAction
import app.mvi.BaseViewModel
import app.mvi.UiEffect
import app.mvi.UiState
import app.staff.StateReducer

class NotificationPreferencesViewModel(val preferenceApi: NotificationPreferenceClient) : BaseViewModel<UiState, InboxIntent, UiEffect>() {
    /**
     * Starts with no preferences, the times 22:00 and 07:00, and a daily digest.
     */
    override fun createInitialState() =
        NotificationSettingsState(false, false, emptyList(), false, "22:00", "07:00", "daily", null)

    /**
     * The numbers passed to InboxStateUpdater must match its when branches, because each variant
     * casts the intent to one type.
     */
    override fun handleIntent(intent: InboxIntent) {
        when (intent) {
            is SetGroupedNotifications -> setState(InboxStateUpdater(intent, 0))
            is SetQuietStart -> setState(InboxStateUpdater(intent, 1))
            is SetQuietEnd -> setState(InboxStateUpdater(intent, 2))
            is SetDigestFrequency -> setState(InboxStateUpdater(intent, 3))
            is TogglePreference -> {
                val channel = intent.channel
                val category = intent.category
                // A mutable copy, so the list in the current state is never changed in place.
                val current = (currentState() as NotificationSettingsState).preferences.toMutableList()
                // Cells match on the channel and category pair, and only the first match is
                // toggled.
                val idx = current.indexOfFirst { it.channel == channel && it.category == category }
                if (idx >= 0) {
                    val existing = current[idx]
                    current[idx] = existing.copy(isEnabled = !existing.isEnabled)
                } else {
                    // Example: with no cell for a pair, the first toggle adds it disabled with no
                    // preferenceId, and the next toggle enables it.
                    current.add(PreferenceCell(channel = channel, category = category, isEnabled = false, preferenceId = null))
                }
                setState(StateReducer(current, 4))
            }
            is CameraIntent -> launch(EditAction(this, null, 1))
        }
    }
}
