package app.sync

import app.order.EditOrderState

/**
 * The order editor's state after a load or save threw: kind 3 ends the load, kind 4 ends the save,
 * and both show the exception's message.
 */
class SyncErrorEvent(
    private val error: Exception,
    private val kind: Int,
) : (Any) -> Any {
    override fun invoke(state: Any): Any = when (kind) {
        3 -> (state as EditOrderState).copy(isLoading = false, error = error.message)
        else -> (state as EditOrderState).copy(isSaving = false, error = error.message)
    }
}
