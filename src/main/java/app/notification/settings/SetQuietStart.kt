/*
 * Carries a quiet-hours start time as a string, unvalidated, as an InboxIntent.
 */
package app.notification.settings

data class SetQuietStart(val time: String) : InboxIntent()
