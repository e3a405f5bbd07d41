/*
 * Returns a copy of a list state with its loading flags cleared and error set to the failure's
 * message, which may be null; kind picks the state type.
 */
package app.staff

import app.notification.settings.NotificationInboxState
import app.order.OutletListState
import app.order.ServiceTypeState
import app.result.Failure
import app.result.Result2

// Clears the loading flags of a list state and stores the failure's message as its error.
class NodeHolder(
    val result: Result2<*>,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * result must be a Failure, or the cast in every branch throws; kind 2 also clears
     * isLoadingMore, and the fallback also clears isRefreshing.
     */
    override fun invoke(state: Any?): Any? {
        return when (kind) {
            0 -> (state as StaffListState).copy(isLoading = false, isRevalidating = false, error = (result as Failure).exception.message)
            1 -> (state as OutletListState).copy(isLoading = false, isRevalidating = false, error = (result as Failure).exception.message)
            2 -> (state as ServiceTypeState).copy(isLoading = false, isLoadingMore = false, isRevalidating = false, error = (result as Failure).exception.message)
            else -> (state as NotificationInboxState).copy(isLoading = false, isRefreshing = false, isRevalidating = false, error = (result as Failure).exception.message)
        }
    }
}
