/*
 * An intent naming, by id, an outlet to toggle in the staff form.
 */
package app.staff

data class ToggleOutlet(val outletId: String) : AccessToggleBase()
