/*
 * Holds one string value as an AccessToggleBase, compared by value.
 */
package app.staff

data class UpdateHireDate(val value: String) : AccessToggleBase()
