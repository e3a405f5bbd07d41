/*
 * Action asking the form view model to cache its generated password.
 */
package app.staff

data class SavePassword(val staffId: String) : FilterStateBase()
