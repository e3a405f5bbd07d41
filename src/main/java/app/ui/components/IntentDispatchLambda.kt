/*
 * A no-argument callback that sends one of two intents to the notification settings view model.
 */
package app.ui.components

import app.notification.settings.InboxIntent
import app.notification.settings.NotificationSettingsViewModel

internal class IntentDispatchLambda(
    private val kind: Int,
    private val target: NotificationSettingsViewModel
) : () -> Unit {
    override fun invoke() {
        // A kind of 0 sends ClearError, and any other value sends Retry.
        when (kind) {
            0 -> target.handleIntent(InboxIntent.ClearError)
            else -> target.handleIntent(InboxIntent.Retry)
        }
    }
}
