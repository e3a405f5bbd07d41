/*
 * Turns one settings intent into a state copy that updates a single NotificationSettingsState
 * field.
 */
package app.notification.settings

import app.mvi.UiState

// Applies one settings intent to the state; the variant selects which field is updated.
class InboxStateUpdater(val intent: InboxIntent, val variant: Int) : Function1<UiState, UiState> {

    /**
     * Both casts must match the variant, or a ClassCastException is thrown: 0 takes
     * SetGroupedNotifications, 1 SetQuietStart, 2 SetQuietEnd, and any other number
     * SetDigestFrequency.
     */
    override fun invoke(s: UiState): UiState {
        return when (variant) {
            0 -> (s as NotificationSettingsState).copy(
                quietHoursEnabled = (intent as SetGroupedNotifications).enabled,
            )
            1 -> (s as NotificationSettingsState).copy(
                quietStart = (intent as SetQuietStart).time,
            )
            2 -> (s as NotificationSettingsState).copy(quietEnd = (intent as SetQuietEnd).time)
            else -> (s as NotificationSettingsState).copy(
                digestFrequency = (intent as SetDigestFrequency).frequency,
            )
        }
    }
}
