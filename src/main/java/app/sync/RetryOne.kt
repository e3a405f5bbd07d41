/*
 * Wraps one string id in a ValueHolder subtype with value equality.
 */
package app.sync

data class RetryOne(val id: String) : ValueHolder()
