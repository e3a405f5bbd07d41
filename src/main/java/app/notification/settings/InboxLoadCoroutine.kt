/*
 * Runs one inbox network job over the view model, calling DashboardUi with its appApi and writing
 * the outcome back through setState and sendEffect.
 */
package app.notification.settings

import app.api.MarkAllReadResponse
import app.mvi.setState
import app.notifications.DashboardUi
import app.staff.CategoryListMapper
import app.result.Failure
import app.result.Success
import kotlinx.datetime.Clock
import kotlinx.coroutines.CoroutineScope

// Variant 0 refreshes the unread count, any other variant marks all notifications as read.
internal class InboxLoadCoroutine(
    val viewModel: NotificationSettingsViewModel,
    val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (variant == 0) {
            val result = DashboardUi.fetchUnreadCount(viewModel.appApi)
            if (result is Success) {
                // A successful result whose value is null sets the count to 0.
                viewModel.setState { copy(unreadCount = (result.value ?: 0)) }
            } else if (result is Failure) {
                // keep current unread count
            }
            return
        }
        // Raised before the request, and lowered again by the failure branch, so the state shows
        // the operation in progress.
        viewModel.setState { copy(isMarkingAllRead = true) }
        val result = DashboardUi.markAllRead(viewModel.appApi)
        if (result is Success) {
            // The state is read after the request returns, so changes made meanwhile are kept;
            // items already read keep their readAt and unread ones get now.
            val updated = (viewModel.currentState() as NotificationInboxState).allNotifications.map { it.copy(readAt = it.readAt ?: Clock.System.now()) }
            val groups = viewModel.groupByDate(updated)
            viewModel.setState(CategoryListMapper(ArrayList(groups), ArrayList(updated), 2))
            // The snackbar reports the count from the server response, not the number of items
            // changed here.
            viewModel.sendEffect(ShowSnackbar("${(result.value as MarkAllReadResponse).count} notifikasi ditandai dibaca"))
        } else if (result is Failure) {
            viewModel.setState { copy(isMarkingAllRead = false) }
            viewModel.sendEffect(ShowError("Gagal menandai semua dibaca"))
        }
    }
}
