package app.ui.screens

import kotlinx.serialization.json.JsonObject
import androidx.compose.runtime.MutableLongState as LongState
import runtime.MutableState
import app.order.OutletViewModel as DirtyFormViewModel
import app.order.SaveOutlet as SaveChanges

// Shared callback class: [kind] selects which of the small callbacks below runs.
// Kinds 0-2, 5-28 but 3 and 4, and the else branch, which nothing in the tree
// constructs, stand in [SwitchLambdaRest].
class SwitchLambda(val kind: Int, val first: Any?, val second: Any?) : Function1<Any?, Any?> {

    /**
     * This constructor takes second before first and passes both on unchanged, so callers must
     * supply them in that order.
     */
    constructor(second: Any?, first: Any?, marker: Boolean, kind: Int) : this(kind, first, second)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        3 -> {
            val state = first as MutableState<Long>
            val longState = second as LongState
            val value = p1 as Long
            // The same value goes into both states, keeping state and longState equal after each
            // call.
            state.value = value
            longState.longValue = value
            Unit
        }
        4 -> {
            val viewModel = first as DirtyFormViewModel
            val formId = second as String
            val dirty = p1 as JsonObject
            viewModel.onIntent(SaveChanges(formId, dirty))
            Unit
        }
        else -> Unit // the other kinds stand in SwitchLambdaRest
    }
}
