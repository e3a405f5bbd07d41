package app.staff

/**
 * The page resets to 1 so that a changed query starts from the first page of its results.
 */
class StaffListReducer(private val intent: Search) : (StaffListState) -> StaffListState {
    override fun invoke(current: StaffListState): StaffListState {
        return current.copy(searchQuery = intent.query, currentPage = 1)
    }
}
