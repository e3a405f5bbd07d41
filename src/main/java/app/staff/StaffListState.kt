package app.staff

import app.model.ProviderStaff
import app.mvi.UiState

/**
 * Paging starts at page 1 with 20 rows per page, and a new search sets currentPage back to 1.
 */
data class StaffListState(
    val isLoading: Boolean = false,
    val isRevalidating: Boolean = false,
    val staff: List<ProviderStaff> = emptyList(),
    val searchQuery: String = "",
    val selectedRoleFilter: String? = null,
    val currentPage: Int = 1,
    val pageSize: Int = 20,
    val totalPages: Int = 1,
    val hasNext: Boolean = false,
    val error: String? = null,
    val providerCode: String = ""
) : UiState {
    /** The list picks no rows, so it is never in selection mode (the scene's selection bar stays hidden). */
    val isSelectionMode: Boolean get() = false

    /** The search under the name the list scene reads. */
    val query: String get() = searchQuery

    /** The role filter under the name the list scene reads. */
    val filter: String? get() = selectedRoleFilter

    /** The rows under the name the list's count line reads. */
    val employees: List<ProviderStaff> get() = staff

    /** The role filter under the name the list screen reads. */
    val roleFilter: String? get() = selectedRoleFilter

    /** The rows under the search (name or phone, as its field says) and the role filter. */
    val filteredStaffs: List<ProviderStaff>
        get() = staff.filter {
            (selectedRoleFilter == null || it.role.toString() == selectedRoleFilter) &&
                (searchQuery.isBlank() || it.fullName.contains(searchQuery, ignoreCase = true) || it.phone.orEmpty().contains(searchQuery))
        }
}
