/*
 * One date bucket paired with the notifications grouped under it.
 */
package app.notification.settings

import finance.Notification

data class GroupedNotifications(
    val group: DateBucket,
    val notifications: List<Notification>,
)
