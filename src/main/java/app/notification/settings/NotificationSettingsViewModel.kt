/*
 * Drives a notification inbox: handleIntent turns each intent into a coroutine on viewModelScope
 * that calls the notification client and writes the result into the shared state through reduce.
 * Refresh, paging, filter changes and retries all go through fetch, which asks for pages of 20,
 * applies the Unread filter on the client side, merges pages without repeating an id and regroups
 * the whole list by date. The unread count, mark-as-read and dismiss each run in a separate
 * coroutine object that is handed this view model and reads the client and cache through the
 * internal properties.
 */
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
import app.result.Failure
import app.result.Success

class NotificationSettingsViewModel(
    private val notificationApi: NotificationClient,
    private val notificationRepo: NotificationsCache
) : BaseViewModel<NotificationInboxState, InboxAction, InboxEffect>() {
    /** The client and cache under the names the inbox coroutines read them by. */
    internal val appApi: NotificationClient get() = notificationApi
    internal val notificationRepository: NotificationsCache get() = notificationRepo

    /**
     * Starts with both lists empty and the All filter selected; nothing loads until an intent asks
     * for it.
     */
    override fun initialState() = NotificationInboxState(
        false, false, false, emptyList(), emptyList(), FilterMode.All, 0, 1, false, false, null,
    )

    override fun handleIntent(intent: InboxAction) {
        when (intent) {
            is InboxIntent.Refresh -> { fetch(refresh = true); loadUnreadCount() }
            is InboxIntent.LoadMore -> {
                // Skips the request while a fetch is running or when the last page reported no
                // next page. The page number goes up before fetch, because fetch reads currentPage
                // to choose which page to ask for.
                if (!state.value.isLoading && state.value.hasNext) {
                    reduce { copy(currentPage = currentPage + 1) }
                    fetch(refresh = false)
                }
            }
            is SelectFilter -> { reduce { copy(selectedFilter = intent.filter, currentPage = 1) }; fetch(refresh = true) }
            is MarkAsRead -> markAsRead(intent.id)
            is DismissNotification -> dismissNotification(intent.id)
            InboxIntent.ClearError -> viewModelScope.launch { reduce { copy(error = null) } }
            is InboxIntent.Retry -> fetch(refresh = true)
        }
    }

    private fun fetch(refresh: Boolean) {
        viewModelScope.launch {
            reduce { copy(isLoading = true, error = null) }
            // A refresh always asks for page 1. Otherwise fetch uses the page that LoadMore set:
            // after pages 1 and 2, LoadMore sets 3 and page 3 is requested.
            val page = if (refresh) 1 else state.value.currentPage
            when (val response = notificationApi.fetchPage(page = page, limit = 20)) {
                is Success -> {
                    // The Unread filter shows the notifications not read yet.
                    val rows = response.value.data.filter { state.value.selectedFilter != FilterMode.Unread || it.readAt == null }
                    // One that came since the last page pushed that page's last ones onto this one: each shows once.
                    val all = if (refresh) rows else state.value.allNotifications.let { had -> had + rows.filter { r -> had.none { it.id == r.id } } }
                    reduce {
                        // The date groups are rebuilt from the whole merged list. Storing page
                        // sets currentPage back to 1 after a refresh.
                        copy(isLoading = false, allNotifications = all, groupedNotifications = groupByDate(all),
                            currentPage = page, hasNext = response.value.hasNext)
                    }
                    // A page the filter empties shows no row to load the next from: the next one loads now.
                    if (rows.isEmpty() && response.value.hasNext) handleIntent(InboxIntent.LoadMore)
                }
                is Failure -> reduce { copy(isLoading = false, error = response.error.message ?: "Failed to load") }
            }
        }
    }

    private fun loadUnreadCount() {
        // Runs separately from the refresh fetch, so the two can finish in either order.
        viewModelScope.launch(block = InboxLoadCoroutine(this, 0))
    }

    private fun markAsRead(id: String) {
        // Mark-as-read and dismiss use the same action coroutine and differ only in the last
        // argument.
        viewModelScope.launch(block = NotificationActionCoroutine(this, id, 1))
    }

    private fun dismissNotification(id: String) {
        viewModelScope.launch(block = NotificationActionCoroutine(this, id, 0))
    }

    /** Group notifications by date — Today, Yesterday, This Week, Older. */
    internal fun groupByDate(notifications: List<Notification>): List<GroupedNotifications> {
        val now = Clock.System.now(); val zone = TimeZone.currentSystemDefault()
        val today = now.toLocalDateTime(zone).date
        // 86,400,000 ms is 24 hours and 604,800,000 ms is 7 days. At 10:00 on the 15th, yesterday
        // is the 14th and weekAgo is the 8th.
        val yesterday = Instant.fromEpochMilliseconds(now.toEpochMilliseconds() - 86400000).toLocalDateTime(zone).date
        val weekAgo = Instant.fromEpochMilliseconds(now.toEpochMilliseconds() - 604800000).toLocalDateTime(zone).date

        val grouped = linkedMapOf<DateBucket, MutableList<Notification>>()
        for (n in notifications) {
            // A notification with no created_at, or one that does not parse, goes to Older.
            val createdAt = n.metadata["created_at"]?.jsonPrimitive?.content
            val bucket = if (createdAt != null) {
                try {
                    val date = Instant.parse(createdAt).toLocalDateTime(zone).date
                    when {
                        date == today -> DateBucket.Today
                        date == yesterday -> DateBucket.Yesterday
                        // Today and yesterday are checked first, so this bucket gets the other
                        // dates back to weekAgo, counting weekAgo itself. Dates after today also
                        // land here.
                        date >= weekAgo -> DateBucket.ThisWeek
                        else -> DateBucket.Older
                    }
                } catch (_: Exception) { DateBucket.Older }
            } else { DateBucket.Older }
            // Inside each bucket, notifications keep the order they have in the input.
            grouped.getOrPut(bucket) { mutableListOf() }.add(n)
        }

        // The groups come out in the order DateBucket declares its entries, and buckets with no
        // notifications are left out.
        return DateBucket.entries.filter { it in grouped }
            .map { GroupedNotifications(it, grouped.getValue(it)) }
    }
}
