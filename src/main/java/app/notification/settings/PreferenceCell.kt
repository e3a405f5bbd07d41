/*
 * Enabled flag for one channel and category pair; preferenceId is null when the view model adds
 * the cell.
 */
package app.notification.settings

import app.laundry.NotificationCategory
import app.laundry.NotificationChannel

data class PreferenceCell(
    val channel: NotificationChannel,
    val category: NotificationCategory,
    val isEnabled: Boolean,
    val preferenceId: String?,
)
