package notifications

import app.laundry.NotificationCategory
import app.notification.settings.NotificationPreference

/** The notification preferences of one category, as the preference list shows them under its header. */
data class PreferenceSection(val category: NotificationCategory, val preferences: List<NotificationPreference>)
