/*
 * Carries a quiet-hours end time as a string whose format goes unchecked here.
 */
package app.notification.settings

data class SetQuietEnd(val time: String) : InboxIntent()
