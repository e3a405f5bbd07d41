package app.notification.settings

import app.mvi.UiEffect
import app.mvi.UiIntent

// Intents and effects of the notification inbox and of the notification preferences screen.

/**
 * Intents of the notification screens. The inbox's own are nested here; SelectFilter, MarkAsRead
 * and DismissNotification (inbox) and the preference edits stand in their own files.
 */
abstract class InboxIntent : UiIntent {
    /** Reload the first page and the unread count. */
    object Refresh : InboxIntent()

    /** Load the next page when there is one and nothing is loading. */
    object LoadMore : InboxIntent()

    object ClearError : InboxIntent()

    object Retry : InboxIntent()
}

/** The inbox view model's name for the same intents. */
typealias InboxAction = InboxIntent

/** The "JAM TENANG" switch: quiet hours on or off. */
data class SetGroupedNotifications(val enabled: Boolean) : InboxIntent()

/** Preferences screen open: loads the preferences (EditAction kind 1). */
sealed class CameraIntent : InboxIntent() {
    object Edit : CameraIntent()
}

/** One-off messages of the inbox. */
sealed class InboxEffect : UiEffect

/** Which notifications the inbox shows; the filter chips send the names. */
enum class FilterMode { All, Unread }

/** The date groups of the inbox, in the order shown. */
enum class DateBucket { Today, Yesterday, ThisWeek, Older }

/** One preference cell of the settings screen (channel and category). */
typealias NotificationPreference = PreferenceCell

/** The inbox's reload under the flat name the screen-open effect imports. */
typealias Refresh = InboxIntent.Refresh
