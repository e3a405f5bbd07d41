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

/** The password screen's two buttons: show or hide the password / make a new one. */
typealias RefreshRolesIntent = ClearPassword

typealias ResetRolesIntent = TogglePasswordVisibility

// Staff form intents besides the field updates.
/** Clears the form back to a new staff member. */
object CustomerViewState : AccessToggleBase()

/** Loads the outlets the staff member can be assigned to. */
object LoadOutlets : AccessToggleBase()

/** Makes a new password after the shown one was copied. */
object PasswordCopied : AccessToggleBase()

/** Validates and saves the form. */
object ForgotPasswordResponseDto : AccessToggleBase()

/** Staff detail intents: load one staff member, deactivate one. */
typealias StaffDetailIntent = SettingsStateBase

typealias LoadDetailIntent = LoadDetail

typealias DeactivateStaffIntent = DeactivateStaff

/** Closes the detail screen (sent after a deactivation). */
object CloseScreen : ProductEventBase()

/** The list screen's search and role-filter updates. */
typealias StaffSearchUpdater = Search

typealias StaffFilterUpdater = ChangeRoleFilter
