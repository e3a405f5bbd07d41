/*
 * Inbox action naming, by id, the notification to dismiss.
 */
package app.notification.settings

data class DismissNotification(val id: String) : InboxAction()
