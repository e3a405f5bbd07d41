/*
 * Wraps one string value as an AccessToggleBase subtype; equality compares that value.
 */
package app.staff

data class UpdateRole(val value: String) : AccessToggleBase()
