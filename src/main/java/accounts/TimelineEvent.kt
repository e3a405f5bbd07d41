/*
 * Pairs a timestamp string with a description, and both are required.
 */
package accounts

data class TimelineEvent(val timestamp: String, val description: String)
