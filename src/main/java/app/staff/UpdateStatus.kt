/*
 * A SettingsStateBase data class carrying one String value, compared and hashed by that value.
 */
package app.staff

data class UpdateStatus(
    val value: String
) : SettingsStateBase()
