package app.common

import app.notification.settings.DismissNotification
import app.notification.settings.NotificationSettingsViewModel
import finance.Notification

/** A notification's dismiss (kind 5): the settings view model dismisses [second], a Notification, as a swipe does (NotificationDismissEffect). */
class TripleCaptureLambda(private val first: Any?, private val second: Any?, private val third: Any?, val kind: Int) : () -> Unit {
    override fun invoke() {
        (first as NotificationSettingsViewModel).onIntent(DismissNotification((second as Notification).id))
    }
}
