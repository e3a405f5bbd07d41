package app.notification.settings

import app.notifications.DashboardUi
import app.result.Failure
import app.result.Success
import app.staff.CategoryListMapper
import kotlinx.coroutines.CoroutineScope

// Variant 0 deletes the notification, any other variant marks it as read.
class NotificationActionCoroutine(
    val viewModel: NotificationSettingsViewModel,
    val notificationId: String,
    val variant: Int,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (variant == 0) {
            val deleteResult = viewModel.notificationRepository.deleteNotification(notificationId)
            if (deleteResult is Success) {
                // State is read again after the suspending delete, so changes made while the
                // request ran are kept.
                val items = (viewModel.currentState() as NotificationInboxState).allNotifications.filter { it.id != notificationId }
                // Groups are rebuilt from the filtered list, so the deleted item disappears from
                // its bucket as well.
                val groups = viewModel.groupByDate(items)
                viewModel.setState(CategoryListMapper(groups, items, 1))
            } else if (deleteResult is Failure) {
                // Results that are neither Success nor Failure change nothing.
                viewModel.sendEffect(ShowError("Gagal menghapus notifikasi"))
            }
        } else {
            val markResult = DashboardUi.markNotificationRead(viewModel.appApi, notificationId)
            if (markResult is Success) {
                val snapshot = (viewModel.currentState() as NotificationInboxState).allNotifications
                // Only the notification with the matching id is marked read. All others keep their
                // read flag.
                val updated = snapshot.map { if (it.id == notificationId) it.copy(isRead = true) else it }
                val groups = viewModel.groupByDate(updated)
                viewModel.setState(CategoryListMapper(groups, updated, 3))
            } else if (markResult is Failure) {
                viewModel.sendEffect(ShowError("Gagal menandai dibaca"))
            }
        }
    }
}
