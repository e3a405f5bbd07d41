/*
 * Runs a delete or mark-read request for one notification id, then patches the loaded list locally
 * instead of reloading it. The list is regrouped through groupByDate and stored along with the
 * groups, while failures only emit a ShowError effect and leave the state as it was.
 */
package app.notification.settings

import app.mvi.setState
import app.notifications.DashboardUi
import app.staff.CategoryListMapper
import app.result.Failure
import app.result.Success
import kotlinx.datetime.Clock
import kotlinx.coroutines.CoroutineScope

// Variant 0 deletes the notification, any other variant marks it as read.
internal class NotificationActionCoroutine(
    val viewModel: NotificationSettingsViewModel,
    val notificationId: String,
    val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (variant == 0) {
            val deleteResult = viewModel.notificationRepository.deleteItem(notificationId)
            if (deleteResult is Success) {
                // An id that is not in the list leaves it unchanged, but it is still regrouped and
                // stored.
                val items = (viewModel.currentState() as NotificationInboxState).allNotifications.filter { it.id != notificationId }
                val groups = viewModel.groupByDate(items)
                viewModel.setState(CategoryListMapper(ArrayList(groups), ArrayList(items), 1))
            } else if (deleteResult is Failure) {
                viewModel.sendEffect(ShowError("Gagal menghapus notifikasi"))
            }
        } else {
            val markResult = DashboardUi.markNotificationRead(viewModel.appApi, notificationId)
            if (markResult is Success) {
                // Read after the request, so the patch applies to whatever the list holds when the
                // response arrives.
                val snapshot = (viewModel.currentState() as NotificationInboxState).allNotifications
                // Only the matching item changes, and an existing readAt is kept.
                val updated = snapshot.map { if (it.id == notificationId) it.copy(readAt = it.readAt ?: Clock.System.now()) else it }
                    // Under Unread it leaves the list: a reload answered before the mark had landed listed it as unread still.
                    .filter { (viewModel.currentState() as NotificationInboxState).selectedFilter != FilterMode.Unread || it.readAt == null }
                val groups = viewModel.groupByDate(updated)
                viewModel.setState(CategoryListMapper(ArrayList(groups), ArrayList(updated), 3))
            } else if (markResult is Failure) {
                viewModel.sendEffect(ShowError("Gagal menandai dibaca"))
            }
        }
    }
}
