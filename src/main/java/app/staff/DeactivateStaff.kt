/*
 * Carries the staff id to deactivate, plus an optional reason.
 */
package app.staff

data class DeactivateStaff(val staffId: String, val reason: String = "") : SettingsStateBase()
