package app.staff

import app.model.ProviderStaff
import mvi.UiState

/**
 * Role triples and permission groups follow the shapes of StaffViewModel's option lists.
 */
data class StaffRolePermissionState(
    val isLoading: Boolean = false,
    val staff: ProviderStaff? = null,
    val availableRoles: List<Triple<String, String, String>> = emptyList(),
    val permissionGroups: List<Pair<String, List<Pair<String, String>>>> = emptyList(),
    val isSaving: Boolean = false,
    val hasChanges: Boolean = false,
    val error: String? = null
) : UiState
