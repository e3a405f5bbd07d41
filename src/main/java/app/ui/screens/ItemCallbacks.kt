package app.ui.screens

import androidx.compose.runtime.MutableState
import app.finance.ReportFilterViewModel

/**
 * The merged list builders and callbacks of [ScreenContentLambda2]'s scenes: `kind` picks the body, and
 * the four slots hold that body's values, each cast to its own type (kind 10 takes the picked tab index,
 * the others the `LazyListScope` they fill).
 */
@Suppress("UNCHECKED_CAST")
class ItemCallbacks(
    val kind: Int,
    val slot0: Any?,
    val slot1: Any?,
    val slot2: Any?,
    val slot3: Any?
) : (Any?) -> Unit {

    /** The same slots with the kind given last. */
    constructor(slot0: Any?, slot1: Any?, slot2: Any?, slot3: Any?, kind: Int) :
        this(kind, slot0, slot1, slot2, slot3)

    override fun invoke(p1: Any?) {
        when (kind) {
            // The report's tab selector (scene 15): the picked index becomes the selection, the
            // menu closes and the filter takes the picked tab.
            10 -> {
                val index = p1 as Int
                (slot1 as MutableState<Int>).value = index
                (slot2 as MutableState<Boolean>).value = false
                (slot3 as ReportFilterViewModel).selectTab((slot0 as List<*>)[index])
            }
        }
    }
}
