/*
 * Inbox action naming, by id, the notification to mark read.
 */
package app.notification.settings

data class MarkAsRead(val id: String) : InboxAction()
