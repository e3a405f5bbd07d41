/*
 * Wraps a role-permission view model as a no-argument action: kind 1 sends ResetRolesIntent, and
 * every other kind sends RefreshRolesIntent.
 */
package app.ui4

import app.staff.RolePermissionViewModel
import app.staff.RefreshRolesIntent
import app.staff.ResetRolesIntent

class ViewModelIntentAction(
    val viewModel: RolePermissionViewModel,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> viewModel.handleIntent(ResetRolesIntent)
            else -> viewModel.handleIntent(RefreshRolesIntent)
        }
    }


}
