/*
 * Carries a single staff id; equality compares only that id.
 */
package app.staff

data class LoadDetail(val staffId: String) : SettingsStateBase()
