package app.equipment

import app.laundry.ApplianceType
import app.laundry.DeviceStatus
import app.mvi.UiIntent

// ─── Intent ───────────────────────────────────────────────────────────────────
/**
 * Everything the equipment screens send to EquipmentViewModel.handleIntent.
 */
sealed class EquipmentIntent : UiIntent {
    companion object {
        /** The screen-open load: no type filter, first page. */
        val Load: EquipmentIntent get() = LoadIntent(null)
    }
}

/** Loads the list with a type filter (null for all types), from page 1. */
data class LoadIntent(val typeFilter: ApplianceType?) : EquipmentIntent()

/** Filters the list by status (null for all statuses), from page 1. */
data class DefaultIntent(val status: DeviceStatus?) : EquipmentIntent()

object RefreshIntent : EquipmentIntent()

object LoadMoreIntent : EquipmentIntent()

object OpenListIntent : EquipmentIntent()

object OpenDetailIntent : EquipmentIntent()

object OpenEditIntent : EquipmentIntent()

object OpenHistoryIntent : EquipmentIntent()

// ─── Events ───────────────────────────────────────────────────────────────────
sealed class UiEvent : app.mvi.UiEffect

/** Sent after a successful save (a new machine or an edit), so the form can close. */
object EquipmentUpdated : UiEvent()

/** The events under the names the list/detail pane reads them by; a saved edit switches the pane. */
typealias EquipmentUiEvent = UiEvent

typealias EquipmentDetailRequest = EquipmentUpdated
