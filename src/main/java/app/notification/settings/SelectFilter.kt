/*
 * Inbox action carrying the filter mode the user picked.
 */
package app.notification.settings

data class SelectFilter(val filter: FilterMode) : InboxAction()
