/*
 * Maps an integer kind to one fixed state transition, so a transition can be passed around as a
 * plain function from old state to new state. Kinds 0 to 9 change InventoryState, 10 to 14 change
 * NotificationInboxState, and every other value changes NotificationSettingsState.
 */
package app.inventory

import app.notification.settings.NotificationInboxState
import app.notification.settings.NotificationSettingsState

class InventoryStateReducer(
    private val kind: Int,
) : (Any?) -> Any? {
    override operator fun invoke(state: Any?): Any? {
        // The state must be the type the kind expects, or the cast throws ClassCastException.
        // Kinds 0 and 9 give the same result.
        return when (kind) {
            0 -> (state as InventoryState).copy(isSaving = false)
            1 -> (state as InventoryState).copy(isDetailLoading = true, isTransactionsLoading = true)
            2 -> (state as InventoryState).copy(isDetailLoading = false)
            3 -> (state as InventoryState).copy(isTransactionsLoading = false)
            4 -> (state as InventoryState).copy(error = null)
            5 -> (state as InventoryState).copy(isLoading = true, error = null)
            6 -> (state as InventoryState).copy(isLoading = false, error = "Gagal memuat inventori")
            7 -> (state as InventoryState).copy(isLoading = false, isRevalidating = false, error = "Gagal memuat inventori")
            8 -> (state as InventoryState).copy(isSaving = true)
            9 -> (state as InventoryState).copy(isSaving = false)
            // Advances the page by one, so page 2 becomes 3.
            10 -> (state as NotificationInboxState).copy(currentPage = state.currentPage + 1)
            11 -> (state as NotificationInboxState).copy(isRefreshing = true, error = null)
            12 -> (state as NotificationInboxState).copy(isLoading = true, error = null)
            13 -> (state as NotificationInboxState).copy(isMarkingAllRead = true)
            14 -> (state as NotificationInboxState).copy(isMarkingAllRead = false)
            else -> (state as NotificationSettingsState).copy(isLoading = true, error = null)
        }
    }
}
