/*
 * A SettingsStateBase subtype with a single String value, so two with equal values are equal.
 */
package app.staff

data class UpdateSalaryType(
    val value: String
) : SettingsStateBase()
