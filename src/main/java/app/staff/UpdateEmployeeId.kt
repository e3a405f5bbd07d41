/*
 * Carries the employee id as raw text in an AccessToggleBase.
 */
package app.staff

data class UpdateEmployeeId(
    val value: String,
) : AccessToggleBase()
