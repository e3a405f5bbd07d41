package app.staff

/**
 * Sets only isLoading to true and keeps every other field from the given state.
 */
class StaffStateUpdater() : (StaffRolePermissionState) -> StaffRolePermissionState {
    override fun invoke(state: StaffRolePermissionState) = state.copy(isLoading = true)

    companion object {
        operator fun invoke(kind: Int): (Any?) -> Any? = StateUpdaterKinds(kind)
    }
}
