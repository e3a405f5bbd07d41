/*
 * Turns equipment-screen intents into state changes and coroutine work. handleIntent casts each
 * incoming UiIntent to EquipmentIntent and applies a pure EquipmentReducer result through
 * updateState where there is one. Side effects go to EquipmentUseCases, and the suspend blocks
 * those use cases return run through performAction on the BaseViewModel launch. Most list intents
 * end in setLoading, which starts the load use case rather than only storing a flag. The use cases
 * are handed this view model, which gives them repo for the API client and sendEvent for one-off
 * UI effects.
 */
package app.equipment

import app.api.ProviderEquipmentClient
import app.api.UpdateEquipmentRequest
import app.auth4.SessionManager
import app.cache2.ProviderEquipmentRepository
import app.laundry.ApplianceType
import app.laundry.DeviceStatus
import app.mvi.BaseViewModel
import app.mvi.UiIntent
import kotlinx.datetime.DatePeriod
import datetime.plus
import kotlinx.coroutines.CoroutineScope

class EquipmentViewModel(
    val equipmentApi: ProviderEquipmentClient,
    val equipmentRepo: ProviderEquipmentRepository,
    val sessionContext: SessionManager
) : BaseViewModel<EquipmentState, UiIntent, UiEvent>() {

    override fun createInitialState(): EquipmentState {
        return EquipmentState()
    }

    override fun handleIntent(intent: UiIntent) {
        // The cast throws ClassCastException for any UiIntent that is not an EquipmentIntent, so
        // only this screen's intents may be dispatched here.
        val typedIntent = intent as EquipmentIntent
        when (typedIntent) {
            is LoadIntent -> {
                updateState(EquipmentReducer.loadState(typedIntent))
                // The reducer result is applied before the load launches, so the launched work
                // starts from state that already holds the new intent's values.
                setLoading(true)
            }
            is DefaultIntent -> {
                updateState(EquipmentReducer.defaultState(typedIntent))
                setLoading(true)
            }
            is RefreshIntent -> {
                setLoading(true)
            }
            is LoadMoreIntent -> {
                val currentState = state.value
                // A request is ignored while a load is running or once hasNext is false, which
                // prevents overlapping or past-the-end page fetches; unlike the other branches,
                // this one launches the load with false.
                if (!currentState.isLoading && currentState.hasNext) {
                    updateState(EquipmentReducer.loadMore())
                    setLoading(false)
                }
            }
            is Search -> {
                updateState(EquipmentReducer.search(typedIntent))
                setLoading(true)
            }
            is OpenListIntent -> {
                updateState(EquipmentReducer.openList())
            }
            is SelectEquipment -> {
                val details = typedIntent.id
                performAction(EquipmentUseCases.selectEquipment(this, details))
            }
            is OpenDetailIntent -> {
                updateState(EquipmentReducer.openDetail())
            }
            is OpenEditIntent -> {
                updateState(EquipmentReducer.openEdit())
            }
            is OpenHistoryIntent -> {
                setLoading(true)
            }
            is CreateEquipment -> {
                val details = typedIntent.request
                performAction(EquipmentUseCases.createEquipment(this, details))
            }
            is UpdateEquipment -> {
                val id = typedIntent.id
                val details = typedIntent.request
                performAction(EquipmentUseCases.updateEquipment(this, id, details))
            }
            is UpdateStatus -> {
                val id = typedIntent.id
                val status = typedIntent.status
                val notes = typedIntent.notes
                // The status is sent as its toString() text, and the other request fields keep
                // their defaults.
                val details = UpdateEquipmentRequest(status = status.toString(), notes = notes)
                performAction(EquipmentUseCases.updateStatus(this, id, details))
            }
            is LogMaintenance -> {
                val id = typedIntent.id
                val date = typedIntent.date
                val description = typedIntent.description
                val cost = typedIntent.cost
                val vendor = typedIntent.technician
                
                val currentState = state.value
                val equipment = currentState.selectedEquipment
                // Nothing is sent when no equipment is selected; the selection supplies the
                // interval, the running cost and the existing notes, while the id comes from the
                // intent.
                if (equipment != null) {
                    val currentNotes = equipment.notes
                    val intervalDays = equipment.maintenanceIntervalDays
                    val validIntervalDays = intervalDays ?: 30
                    // DatePeriod(0, 0, n) is years, months and days, so with no interval set the
                    // next due date is 30 calendar days after the logged date.
                    val nextDate = date.plus(DatePeriod(0, 0, validIntervalDays))
                    val newTotalCost = equipment.totalMaintenanceCost + cost
                    
                    val newNoteBuilder = StringBuilder()
                    newNoteBuilder.append("[$date] $description")
                    if (vendor != null) newNoteBuilder.append(" - $vendor")
                    // toLong() drops any fractional part in the note text only; the total above
                    // keeps the cost as given.
                    newNoteBuilder.append(" (Rp ${cost.toLong()})")
                    
                    // The new entry goes first, so notes read newest to oldest; null or blank
                    // notes are replaced outright rather than followed by an empty line.
                    val mergedNotes = if (!currentNotes.isNullOrBlank()) {
                        "${newNoteBuilder}\n${currentNotes}"
                    } else {
                        newNoteBuilder.toString()
                    }
                    
                    // Logging maintenance always sets the status to active, whatever the previous
                    // status was.
                    val details = UpdateEquipmentRequest(
                        status = "active",
                        lastMaintenanceDate = date.toString(),
                        nextMaintenanceDate = nextDate.toString(),
                        totalMaintenanceCost = newTotalCost,
                        notes = mergedNotes
                    )
                    performAction(EquipmentUseCases.logMaintenance(this, id, details))
                }
            }
        }
    }

    /** The API client the use cases send their requests through. */
    val repo: ProviderEquipmentClient get() = equipmentApi

    /**
     * This is a public wrapper over sendEffect, so code holding this view model, such as the use
     * cases it is passed to, can emit effects.
     */
    fun sendEvent(event: UiEvent) = sendEffect(event)

    /** The filter chips: a type (null for all) reloads from page 1, likewise a status. */
    fun setTypeFilter(type: ApplianceType?) = handleIntent(LoadIntent(type))

    fun setStatusFilter(status: DeviceStatus?) = handleIntent(DefaultIntent(status))

    /**
     * Each use case block goes through here, so all of them run in the BaseViewModel launch scope.
     */
    fun performAction(action: suspend CoroutineScope.() -> Unit) {
        launch(action)
    }

    fun setLoading(isLoading: Boolean) {
        // This starts a run of the load use case with the given flag rather than only storing it,
        // and each call launches a new coroutine.
        performAction(EquipmentUseCases.loadEquipment(this, isLoading))
    }
}
