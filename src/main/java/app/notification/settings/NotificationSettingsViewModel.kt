package app.notification.settings

import androidx.lifecycle.viewModelScope
import app.api.NotificationClient
import app.cache2.NotificationsCache
import finance.Notification
import app.mvi.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.json.jsonPrimitive

internal class NotificationSettingsViewModel(
    private val notificationApi: NotificationClient,
    private val notificationRepo: NotificationsCache
) : BaseViewModel<NotificationInboxState, InboxAction>() {
    override fun initialState() = NotificationInboxState()

    override fun handleIntent(intent: InboxAction) {
        when (intent) {
            is InboxAction.Refresh -> { fetch(refresh = true); loadUnreadCount() }
            is InboxAction.LoadMore -> {
                if (!state.value.isLoading && state.value.hasMore) {
                    reduce { copy(page = page + 1) }
                    fetch(refresh = false)
                }
            }
            is InboxAction.SelectFilter -> { reduce { copy(filter = intent.filter, page = 0) }; fetch(refresh = true) }
            is InboxAction.MarkAsRead -> markAsRead(intent.id)
            is InboxAction.DismissNotification -> dismissNotification(intent.id)
            InboxAction.ClearError -> viewModelScope.launch { reduce { copy(error = null) } }
            is InboxAction.Retry -> fetch(refresh = true)
        }
    }

    private fun fetch(refresh: Boolean) {
        viewModelScope.launch {
            reduce { copy(isLoading = true, error = null) }
            try {
                val roles = cachedRolesSync()
                val response = notificationApi.listNotifications(NotificationsParams(
                    channel = if (roles == null) "organizer" else null, assigned = false,
                    isActive = false, page = 0, perPage = 0))
                reduce {
                    copy(isLoading = false, notifications = if (refresh) response.data
                        else notifications + response.data,
                        hasMore = response.pagination.hasNext, totalElements = response.pagination.totalCount)
                }
            } catch (e: Exception) { reduce { copy(isLoading = false, error = e.errorMessage ?: "Failed to load") } }
        }
    }

    private fun loadUnreadCount() {
        viewModelScope.launch {
            try {
                val roles = cachedRolesSync()
                if (roles == null) {
                    val r = notificationApi.listNotifications(NotificationsParams(channel = "organizer", assigned = false, isActive = false, page = 0, perPage = 0))
                    reduce { copy(unreadCount = r.pagination.totalCount) }
                } else {
                    reduce { copy(unreadCount = 0) }
                }
            } catch (_: Exception) {}
        }
    }

    private fun markAsRead(id: String) {
        viewModelScope.launch { try { safeCall { notificationApi.markAsRead(id) }; reduce { copy(notifications = notifications.map { if (it.id == id) it.copy(isRead = true) else it }) } } catch (_: Exception) {} }
    }

    private fun dismissNotification(id: String) {
        viewModelScope.launch { try { safeCall { notificationApi.dismissNotification(id) }; reduce { copy(notifications = notifications.filter { it.id != id }) } } catch (_: Exception) {} }
    }

    /** Group notifications by date — Today, Yesterday, This Week, Older. */
    private fun groupByDate(notifications: List<Notification>): List<GroupedNotifications> {
        val now = Clock.System.now(); val zone = TimeZone.currentSystemDefault()
        val today = now.toLocalDateTime(zone).date
        val yesterday = Instant.fromEpochMilliseconds(now.toEpochMilliseconds() - 86400000).toLocalDateTime(zone).date
        val weekAgo = Instant.fromEpochMilliseconds(now.toEpochMilliseconds() - 604800000).toLocalDateTime(zone).date

        val grouped = linkedMapOf<DateBucket, MutableList<Notification>>()
        for (n in notifications) {
            val createdAt = n.metadata["created_at"]?.jsonPrimitive?.content
            val bucket = if (createdAt != null) {
                try {
                    val date = Instant.parse(createdAt).toLocalDateTime(zone).date
                    when {
                        date == today -> DateBucket.Today
                        date == yesterday -> DateBucket.Yesterday
                        date >= weekAgo -> DateBucket.ThisWeek
                        else -> DateBucket.Older
                    }
                } catch (_: Exception) { DateBucket.Older }
            } else { DateBucket.Older }
            grouped.getOrPut(bucket) { mutableListOf() }.add(n)
        }

        return DateBucket.entries.filter { it in grouped }
            .map { GroupedNotifications(it, grouped.getValue(it)) }
    }
}
