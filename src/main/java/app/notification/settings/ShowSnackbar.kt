/*
 * Inbox effect carrying a message for a snackbar.
 */
package app.notification.settings

data class ShowSnackbar(val message: String) : InboxEffect()
