package app.staff

import app.mvi.UiIntent

/** The role and permission screen's intents (LoadData, ToggleRole, TogglePermission, Save). */
typealias ProductStateBase = FormEvent

// Password screen intents besides LoadStaff and SavePassword.
object TogglePasswordVisibility : FilterStateBase()

object ClearPassword : FilterStateBase()

/** Staff list intents. */
abstract class CategoryStateBase : UiIntent

object Load : CategoryStateBase()

object Refresh : CategoryStateBase()

object LoadMore : CategoryStateBase()

/** Filters the list by role; null shows every role. */
data class ChangeRoleFilter(val role: String?) : CategoryStateBase()

/** The password screen's two buttons: make a new password / show or hide it. */
typealias RefreshRolesIntent = TogglePasswordVisibility

typealias ResetRolesIntent = ClearPassword
