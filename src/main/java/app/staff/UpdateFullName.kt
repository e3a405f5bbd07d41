/*
 * Wraps a single string value; equality and copy use only it.
 */
package app.staff

data class UpdateFullName(val value: String) : AccessToggleBase()
