package app.ui.screens

import runtime.MutableState
import kotlin.jvm.functions.Function2

/**
 * The total row's click action (R8 gave its class this package's row lambda's name): hands the picked items and the
 * pending value to [handler]. Every [kind] does the same.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ScreenActionLambda(kind: Int, handler: Function2<*, *, *>, items: MutableState<*>, pendingState: MutableState<*>): () -> Unit =
    { (handler as (Any?, Any?) -> Any?)(items.value, pendingState.value) }
