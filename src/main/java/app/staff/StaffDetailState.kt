/*
 * Immutable UiState for the staff detail screen; the view model starts it with null staff and
 * error and empty lists.
 */
package app.staff

import app.api.StaffOutletInfo
import app.api.StaffRoleInfo
import app.model.ProviderStaff
import app.mvi.UiState

data class StaffDetailState(
    val isLoading: Boolean,
    val staff: ProviderStaff?,
    val roles: List<StaffRoleInfo>,
    val outlets: List<StaffOutletInfo>,
    val hasAppAccess: Boolean,
    val error: String?
) : UiState
