/*
 * Carries a single string value; data-class equality compares only that value.
 */
package app.staff

data class UpdatePhone(val value: String) : AccessToggleBase()
