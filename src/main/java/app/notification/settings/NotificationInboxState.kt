/*
 * State shown by the notification inbox screen.
 */
package app.notification.settings

import finance.Notification
import app.mvi.UiState

/**
 * The coroutines that edit it store groupedNotifications together with the list they were built
 * from, so the two stay in step.
 */
data class NotificationInboxState(
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val isRevalidating: Boolean,
    val groupedNotifications: List<GroupedNotifications>,
    val allNotifications: List<Notification>,
    val selectedFilter: FilterMode,
    val unreadCount: Int,
    val currentPage: Int,
    val hasNext: Boolean,
    val isMarkingAllRead: Boolean,
    val error: String?,
) : UiState {
    /** The loaded notifications under the name the inbox list reads. */
    val notifications: List<Notification> get() = allNotifications
}
