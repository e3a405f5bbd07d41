/*
 * Bundles many small updates behind one function type, picked by kind. Each branch casts its
 * input, so a value of the wrong type throws ClassCastException. Kinds 0 to 2 change
 * ReconciliationState loading flags, kind 3 returns a GoodsReceipt's id, and kinds 4 to 25 copy
 * AdjustmentState. Every other kind, negative ones included, sets ignoreUnknownKeys on a
 * JsonBuilder and returns Unit.
 */
package app.finance.state

import app.adjustment.AdjustmentState
import app.model.GoodsReceipt
import kotlinx.serialization.json.JsonBuilder

/** Shared state updates and Json configuration blocks, chosen by [kind]. */
class StateReducer(private val kind: Int) : (Any?) -> Any {
    /**
     * The result type is Any because the branches return states, an id or Unit, so callers must
     * cast the result back.
     */
    override operator fun
        invoke(it: Any?)                 = when (kind) {
        0 -> (it as ReconciliationState).copy(
            isItemsLoading = false
        )

        1 -> (it as ReconciliationState).copy(
            isLoading = true,
            error     = null
        )

        2 -> (it as ReconciliationState).copy(
            isLoading = false
        )

        3 -> (it as GoodsReceipt).id
        4 -> (it as AdjustmentState).copy(
            showDetail         = false,
            selectedAdjustment = null,
        )

        // Moves to the next page; for example, adjPage 2 becomes 3.
        5 -> (it as AdjustmentState).copy(adjPage = it.adjPage + 1)
        // Several kinds give the same result: kinds 6, 9, 19, 21 and 24 all set isSaving to true.
        6 -> (it as AdjustmentState).copy(isSaving = true)
        7 -> (it as AdjustmentState).copy(isSaving = false)
        8 -> (it as AdjustmentState).copy(isSaving = false)
        9 -> (it as AdjustmentState).copy(isSaving = true)
        10 -> (it as AdjustmentState).copy(isSaving = false)
        11 -> (it as AdjustmentState).copy(isSaving = false)
        12 -> (it as AdjustmentState).copy(
            showFormDialog = true,
            isCreateMode   = true,
        )

        13 -> (it as AdjustmentState).copy(showFormDialog = false)
        14 -> (it as AdjustmentState).copy(isCreateMode = false)
        15 -> (it as AdjustmentState).copy(error = null)
        16 -> (it as AdjustmentState).copy(isLoading = true, error = null)
        17 -> (it as AdjustmentState).copy(isLoading = false)
        // Clears both loading flags at once.
        18 -> (it as AdjustmentState).copy(isLoading = false, isRevalidating = false)
        19 -> (it as AdjustmentState).copy(isSaving = true)
        20 -> (it as AdjustmentState).copy(isSaving = false)
        21 -> (it as AdjustmentState).copy(isSaving = true)
        22 -> (it as AdjustmentState).copy(
            isSaving           = false,
            showDetail         = false,
            selectedAdjustment = null,
        )

        23 -> (it as AdjustmentState).copy(isSaving = false)
        24 -> (it as AdjustmentState).copy(isSaving = true)
        25 -> (it as AdjustmentState).copy(isSaving = false)
        // Kinds 26, 27 and 28 do the same as the else branch.
        26 -> {
            (it as JsonBuilder).ignoreUnknownKeys = true
            Unit
        }

        27 -> {
            (it as JsonBuilder).ignoreUnknownKeys = true
            Unit
        }

        28 -> {
            (it as JsonBuilder).ignoreUnknownKeys = true
            Unit
        }

        else -> {
            (it as JsonBuilder).ignoreUnknownKeys = true
            Unit
        }
    }
}
