/*
 * Maps a state to its next value by a case index fixed at construction, serving loyalty, segment
 * dashboard and equipment states. Each case casts its input to the type it expects, so a wrong
 * input type throws ClassCastException, and indexes outside 0 to 24 throw
 * IllegalArgumentException.
 */
package app.customer

import app.equipment.EquipmentState
import app.model.LabeledValue

// State updates, selected by caseIndex
class StateReducer(private val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            // Clears loading and sets the customer-not-found message; customer, account and
            // transactions keep their values.
            0 -> (p1 as LoyaltyOverviewState).copy(isLoading = false, error = "Pelanggan tidak ditemukan")
            // A copy with no arguments yields a new instance equal to the input.
            1 -> (p1 as SegmentDashboardState).copy()
            2 -> (p1 as SegmentDashboardState).copy(isLoading = false, error = "Gagal memuat data segmen")
            // Cases 3 and 4 only check that the input is a String, then return Unit.
            3 -> {
                p1 as String
                Unit
            }
            4 -> {
                p1 as String
                Unit
            }
            // Returns the inner value rather than a state object.
            5 -> (p1 as LabeledValue).value
            6 -> (p1 as EquipmentState).copy(showCreateSheet = true)
            7 -> (p1 as EquipmentState).copy(showFilterSheet = true)
            8 -> (p1 as EquipmentState).copy(showCreateSheet = false, showFilterSheet = false)
            9 -> {
                val state = p1 as EquipmentState
                // Bumps refreshKey by one, for example 4 becomes 5, so the new state is unequal to
                // the old even when nothing else changed.
                state.copy(refreshKey = state.refreshKey + 1)
            }
            10 -> (p1 as EquipmentState).copy(isSaving = true)
            11 -> (p1 as EquipmentState).copy(isSaving = false)
            12 -> (p1 as EquipmentState).copy(isSaving = false)
            13 -> (p1 as EquipmentState).copy(showDialog = true)
            14 -> (p1 as EquipmentState).copy(showDialog = false)
            15 -> (p1 as EquipmentState).copy(error = null)
            // Starts loading and drops any earlier error in one step.
            16 -> (p1 as EquipmentState).copy(isLoading = true, error = null)
            17 -> (p1 as EquipmentState).copy(isLoading = false, error = "Gagal memuat peralatan")
            // Unlike case 17, this also clears isRevalidating.
            18 -> (p1 as EquipmentState).copy(isLoading = false, isRevalidating = false, error = "Gagal memuat peralatan")
            19 -> (p1 as EquipmentState).copy(isSaving = true)
            20 -> (p1 as EquipmentState).copy(isSaving = false)
            21 -> (p1 as EquipmentState).copy(isSaving = true)
            22 -> (p1 as EquipmentState).copy(isSaving = false)
            23 -> (p1 as EquipmentState).copy(isSaving = true)
            24 -> (p1 as EquipmentState).copy(isSaving = false)
            else -> throw IllegalArgumentException("StateReducer kind $caseIndex")
        }
    }
}
