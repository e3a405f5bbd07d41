/*
 * A data-class SettingsStateBase subtype holding one String value; equality compares that value.
 */
package app.staff

data class UpdateSalaryBasic(
    val value: String
) : SettingsStateBase()
