package app.staff

import app.finance.state.LedgerViewModel
import app.finance.state.ToggleGroupIntent

/**
 * The click handlers of list items and detail buttons, merged into one class: [kind] picks the body,
 * [target] is what it acts on and [value] what it passes.
 * Kind 9 folds or unfolds the ledger group whose key is [value]; kind 11 hands [value] to the
 * callback in [target].
 */
@Suppress("UNCHECKED_CAST")
class ItemAction(val kind: Int, val target: Any?, val value: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            9 -> (target as LedgerViewModel).handleIntent(ToggleGroupIntent(value as String))
            else -> (target as (Any?) -> Any?)(value)
        }
    }
}
