package app.staff

/**
 * The page resets to 1 so that a changed query starts from the first page of its results.
 * Kind 0 takes a Search, any other kind a ChangeRoleFilter.
 */
class StaffListReducer(private val intent: CategoryStateBase, private val kind: Int) : (StaffListState) -> StaffListState {
    override fun invoke(current: StaffListState): StaffListState = when (kind) {
        0 -> current.copy(searchQuery = (intent as Search).query, currentPage = 1)
        else -> current.copy(selectedRoleFilter = (intent as ChangeRoleFilter).role, currentPage = 1)
    }
}
