package app.notification

import app.api.NotificationClient
import app.notifications.DashboardUi
import flow.AppDispatchers
import kotlinx.coroutines.Job
import app.flow.LaunchHelper
import app.result.Failure
import app.result.Success
import stateflow.FlowUtils

internal class BadgeSync(private val notificationApi: NotificationClient) {
    private val unreadCount = FlowUtils.create(0)
    val scope = LaunchHelper.createScope(AppDispatchers.main)
    var pendingJob: Job? = null
    suspend fun refreshBadge() {
        // A failed fetch leaves the previous unread count in place, so the badge never drops to
        // zero because of an error.
        when (val result = DashboardUi.fetchUnreadCount(notificationApi)) {
            is Success -> {
                unreadCount.value = result.value ?: 0
            }
            is Failure -> {}
        }
    }
}
