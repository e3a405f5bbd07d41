/*
 * Picks out one preference by its channel and category together, as an InboxIntent.
 */
package app.notification.settings

import app.laundry.NotificationCategory
import app.laundry.NotificationChannel

data class TogglePreference(
    val channel: NotificationChannel,
    val category: NotificationCategory,
) : InboxIntent()
