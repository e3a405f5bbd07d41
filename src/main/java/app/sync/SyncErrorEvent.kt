package app.sync

import app.order.EditOrderState

/** A thrown error of the order edit: kind 3 ends the load, kind 4 ends the save; the message shows. */
class SyncErrorEvent(private val error: Exception, private val kind: Int) : (EditOrderState) -> EditOrderState {
    override fun invoke(state: EditOrderState): EditOrderState = when (kind) {
        3 -> state.copy(isLoading = false, error = error.message ?: "Gagal memuat pesanan")
        else -> state.copy(isSaving = false, error = error.message ?: "Gagal menyimpan pesanan")
    }
}
