package app.order

import app.api.CalendarEventDto
import app.api.OperatingHoursDto
import app.api.OutletApi
import app.api.ProviderOutletApi
import app.api.SaveDayHoursEntry
import app.auth4.SessionManager
import app.cache2.OutletCache
import app.mvi.BaseViewModel
import app.mvi.UiEffect
import app.mvi.UiIntent
import app.inventory.screen.AsyncActionTask
import app.navigation2.ReducerLambda
import kotlinx.coroutines.CoroutineScope
import app.result.Failure
import app.result.Success

/**
 * Outlet Detail ViewModel: one outlet's info, capacity, operating hours and business calendar,
 * and the saves of each (GET/PATCH/PUT /api/v1/outlets/{id}/...).
 */
class OutletViewModel(
    override val outletApi: ProviderOutletApi,
    val outletRepo: OutletCache,
    private val sessionContext: SessionManager
) : BaseViewModel<OutletDetailState, UiIntent, UiEffect>(), OrderItem {

    override fun createInitialState() = OutletDetailState(
        isLoading = false, outletInfo = null, error = null,
        isLoadingHours = false, operatingHours = emptyList(), hoursError = null,
        isLoadingCapacity = false, capacitySummary = null, capacityError = null,
        isLoadingCalendar = false, calendarEvents = emptyList(), calendarError = null,
        isSaving = false, saveError = null, saveSuccess = false,
    )

    override fun handleIntent(intent: UiIntent) {
        when (intent) {
            is LoadAll -> {
                launch { loadInfo(intent.outletId) }
                launch { loadCapacity(intent.outletId) }
                launch { loadHours(intent.outletId) }
                launch { loadCalendar(intent.outletId) }
            }
            is LoadOutletInfo -> launch { loadInfo(intent.outletId) }
            is LoadCapacitySummary -> launch { loadCapacity(intent.outletId) }
            is LoadOperatingHours -> launch { loadHours(intent.outletId) }
            // An outlet or calendar save sent while one stands (isSaving, set as it starts) sends nothing more.
            // The changed fields save through the first commit's outlet settings save (AsyncActionTask kind 20).
            is SaveOutlet -> if (!currentState.isSaving) launch(AsyncActionTask(this, intent.outletId, intent.dirtyFields, 20))
            // The week saves through the first commit's hours save (AsyncActionTask kind 19).
            is SaveOperatingHours -> launch(AsyncActionTask(this, intent.outletId, entries(intent.hours), 19))
            // A new event saves through the first commit's calendar create (AsyncActionTask kind 17).
            is CreateCalendarEvent -> if (!currentState.isSaving) launch(AsyncActionTask(this, intent.outletId, intent.request, 17))
            // An edited event saves through the first commit's schedule save (DataLoadSuspendLambda kind 1).
            is UpdateCalendarEvent -> if (!currentState.isSaving) launch {
                val scope = this
                with(app.onboarding2.DataLoadSuspendLambda(this@OutletViewModel, intent.outletId, intent.eventId, intent.request, 1)) { scope.invoke() }
            }
            // Hapus deletes through the first commit's calendar delete (AsyncActionTask kind 18).
            is DeleteCalendarEvent -> launch(AsyncActionTask(this, intent.outletId, intent.eventId, 18))
            is ResetSaved -> setState { copy(saveSuccess = false, saveError = null) }
        }
    }

    /** The outlet whose info, capacity, hours or calendar was last asked for: another's, answered after it (a slow network), stood under it and is dropped. */
    private var shown: String? = null

    private suspend fun loadInfo(outletId: String) {
        shown = outletId
        setState { copy(isLoading = true, error = null) }
        when (val result = OutletApi.getOutletInfo(outletApi, outletId).takeIf { outletId == shown } ?: return) {
            // The info into the state through the first commit's reducer (ReducerLambda kind 16).
            is Success -> setState { ReducerLambda<OutletDetailState, OutletDetailState>(result.value, 16)(copy(isLoading = false)) }
            // A failed load ends loading with its reason through the first commit's reducer (FailureReducer kind 21).
            is Failure -> setState { FailureReducer(result.error, 21)(this) as OutletDetailState }
        }
    }

    private suspend fun loadCapacity(outletId: String) {
        shown = outletId
        setState { copy(isLoadingCapacity = true, capacityError = null) }
        when (val result = OutletApi.getCapacity(outletApi, outletId).takeIf { outletId == shown } ?: return) {
            // The capacity into the state through the first commit's reducer (ReducerLambda kind 15).
            is Success -> setState { ReducerLambda<OutletDetailState, OutletDetailState>(result.value, 15)(copy(isLoadingCapacity = false)) }
            is Failure -> setState { copy(isLoadingCapacity = false, capacityError = result.error.message ?: "Gagal memuat kapasitas") }
        }
    }

    private suspend fun loadHours(outletId: String) {
        shown = outletId
        setState { copy(isLoadingHours = true, hoursError = null) }
        when (val result = OutletApi.getOperatingHours(outletApi, outletId).takeIf { outletId == shown } ?: return) {
            is Success<List<OperatingHoursDto>> -> setState { copy(isLoadingHours = false, operatingHours = result.value) }
            is Failure -> setState { copy(isLoadingHours = false, hoursError = result.error.message ?: "Gagal memuat jam operasional") }
        }
    }

    override suspend fun loadCalendar(outletId: String) {
        shown = outletId
        setState { copy(isLoadingCalendar = true, calendarError = null) }
        when (val result = OutletApi.getCalendarEvents(outletApi, outletId).takeIf { outletId == shown } ?: return) {
            is Success<List<CalendarEventDto>> -> setState { copy(isLoadingCalendar = false, calendarEvents = result.value) }
            is Failure -> setState { copy(isLoadingCalendar = false, calendarError = result.error.message ?: "Gagal memuat kalender") }
        }
    }

    /** After a settings save (provider.ScheduleLoader kind 3): the session's copy (the drawer's current outlet) takes the saved outlet. */
    suspend fun reloadSessionCopy(outletId: String) {
        val saved = (outletApi.getOutlet(outletId) as? Success)?.value ?: return
        sessionContext.selectActiveOutlet(sessionContext.outlets.value.map { if (it.id == outletId) saved else it })
    }

    /** The week as the hours save sends it: a day open all day as 00:00 to 23:59, a closed one without times. */
    private fun entries(hours: List<OperatingHoursState>) = hours.mapTo(ArrayList()) { d ->
        SaveDayHoursEntry(
            day = d.dayKey,
            isClosed = !d.isOpen,
            openTime = if (!d.isOpen) null else if (d.is24Hours) "00:00" else d.openTime,
            closeTime = if (!d.isOpen) null else if (d.is24Hours) "23:59" else d.closeTime,
        )
    }

    /** The schedule save's steps (app.onboarding2.DataLoadSuspendLambda): a state change, an effect, a follow-up job. */
    override fun update(reducer: OutletDetailState.() -> OutletDetailState) { setState(reducer) }

    override fun select(effect: UiEffect) { sendEffect(effect) }

    override fun post(block: suspend CoroutineScope.() -> Unit) { launch(block) }
}
