package app.order

/** The outlet detail's save state around a calendar save: kind 11 saving (no error), kind 12 saved. */
class ScheduleStateUpdate(private val kind: Int) : (OutletDetailState) -> OutletDetailState {
    override fun invoke(state: OutletDetailState): OutletDetailState =
        if (kind == 11) state.copy(isSaving = true, saveError = null, saveSuccess = false)
        else state.copy(isSaving = false, saveSuccess = true)
}
