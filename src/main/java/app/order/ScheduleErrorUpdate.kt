package app.order

import app.result.ChainedException

/** A failed calendar save (kind 21): saving ends with the server's message as the save error. */
class ScheduleErrorUpdate(private val error: ChainedException, @Suppress("UNUSED_PARAMETER") kind: Int) :
    (OutletDetailState) -> OutletDetailState {
    override fun invoke(state: OutletDetailState): OutletDetailState =
        state.copy(isSaving = false, saveError = error.message ?: "Gagal memperbarui jadwal")
}
