/*
 * Wraps one string value; two instances are equal when values match.
 */
package app.staff

data class UpdateNotes(val value: String) : AccessToggleBase()
