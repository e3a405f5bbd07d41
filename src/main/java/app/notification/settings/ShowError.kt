/*
 * Inbox effect carrying a failure message for the user.
 */
package app.notification.settings

data class ShowError(val message: String) : InboxEffect()
