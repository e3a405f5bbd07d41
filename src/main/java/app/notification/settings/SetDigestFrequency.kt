/*
 * Carries a digest frequency as a plain string; nothing here checks its value.
 */
package app.notification.settings

data class SetDigestFrequency(val frequency: String) : InboxIntent()
