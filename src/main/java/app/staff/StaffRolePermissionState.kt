/*
 * State for StaffViewModel: one optional staff, the role and permission lists, and flags for
 * loading, saving, unsaved changes and error.
 */
package app.staff

import app.model.ProviderStaff
import app.mvi.UiState

data class StaffRolePermissionState(
    val isLoading: Boolean = false,
    val staff: ProviderStaff? = null,
    val availableRoles: List<RoleSelection> = emptyList(),
    val permissionGroups: List<PermissionGroup> = emptyList(),
    val isSaving: Boolean = false,
    val hasChanges: Boolean = false,
    val error: String? = null
) : UiState
