package app.ui.screens

import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import hub.StatusActions
import operators.OutletItem
import java.io.Serializable

/**
 * Kinds 1 and 2 of [ActionLambda3], moved here unchanged: nothing in the tree constructs them, and
 * they use classes that stand nowhere in the tree (see README, "Files left out of the build").
 */
class ActionLambda3Rest(val target: Any?, reserved: Int, val kind: Int, val callback: Any?) : Function2<Any?, Any?, Any?> {

    /**
     * Argument order differs from the primary constructor: callback comes second and kind last,
     * and the unread slot is filled with 0.
     */
    constructor(target: Any?, callback: Serializable?, kind: Int) : this(target, 0, kind, callback)

    /**
     * Casts to function types and generic lists are not fully checked at runtime, so a mismatched
     * callback may fail only when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each kind fixes the runtime types of target, callback, p1 and p2, and a mismatch throws
        // ClassCastException. The result is always Unit.
        when (kind) {
            1 -> {
                val viewModel = target as ProviderCreativeHubControlViewModel
                val onClick = callback as () -> Unit
                StatusActions(viewModel, onClick, p1 as Composer, updateChangedFlags(1))
                return Unit
            }
            2 -> {
                val viewModel = target as ProviderOperatorsViewModel
                val onSelect = callback as (Any?) -> Unit
                OutletItem(viewModel, onSelect, p1 as Composer, updateChangedFlags(1))
                return Unit
            }
        }
        return Unit
    }
}
