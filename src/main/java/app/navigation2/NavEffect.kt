/*
 * Suspend effect chosen by kind: 0 casts target to AgentDto and logs its fullName as a screen; any
 * other value casts it to the settings view model and sends Refresh. A target of the wrong type
 * throws ClassCastException.
 */
package app.navigation2

import app.analytics.ScreenLogger
import app.api.AgentDto
import app.notification.settings.NotificationSettingsViewModel
import app.notification.settings.Refresh
import kotlinx.coroutines.CoroutineScope

class NavEffect(val target: Any, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> ScreenLogger.logScreen((target as AgentDto).fullName)
            else -> (target as NotificationSettingsViewModel).handleIntent(Refresh)
        }
    }
}
