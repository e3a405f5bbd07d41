package app.order

import app.notification.settings.GroupedNotifications
import app.notification.settings.NotificationInboxState
import app.pagination.PaginatedApiResponse
import finance.Notification

/**
 * A loaded page of the notification inbox: the held list with the page appended, grouped by
 * date, and the page's paging fields; loading ends and any error is cleared.
 */
class NotificationStateUpdate(
    private val page: PaginatedApiResponse<*>,
    private val grouped: List<GroupedNotifications>,
    private val all: List<Notification>,
) : (NotificationInboxState) -> NotificationInboxState {
    override fun invoke(state: NotificationInboxState): NotificationInboxState = state.copy(
        isLoading = false,
        allNotifications = all,
        groupedNotifications = grouped,
        currentPage = page.page,
        hasNext = page.hasNext,
        error = null,
    )
}
