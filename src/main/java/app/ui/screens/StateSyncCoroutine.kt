/*
 * Serves as a suspending coroutine body, with [kind] fixed by whichever constructor built it. The
 * list kind compares the current scroll position with the index and offset saved by its previous
 * run. It must therefore be rebuilt with the same two MutableIntState holders each time. The sync
 * kind passes the SyncTarget to two launched jobs, one of which also gets the node and the other
 * the text field state.
 */
package app.ui.screens

import kotlinx.coroutines.CoroutineScope
import app.flow.launch
import app.loader.ActionDispatchLambda
import androidx.compose.foundation.lazy.LazyListState
import node.ModifierNode
import node.NodeSyncCoroutine
import target.SyncTarget
import text.TextFieldState
import lazy.scrollPosition
import androidx.compose.runtime.MutableIntState
import runtime.MutableState

// Suspending bodies selected by [kind]: kind 0 stores the list's first visible index and offset
// and sets [flag] to false once the list moved forward; the other kind launches two jobs for
// [repository].
class StateSyncCoroutine private constructor(
    val kind: Int,
    var scope: Any?,
    val repository: Any?,
    val state: Any?,
    val flag: Any?,
) : suspend (CoroutineScope) -> Unit {

    constructor(listState: LazyListState, lastIndex: MutableIntState, lastOffset: MutableIntState, visible: MutableState<Boolean>) :
        this(0, listState, lastIndex, lastOffset, visible)

    /**
     * This kind leaves [scope] null, because only the list kind reads it.
     */
    constructor(syncTarget: SyncTarget, node: ModifierNode, textState: TextFieldState) :
        this(1, null, syncTarget, node, textState)

    override suspend fun invoke(launchScope: CoroutineScope) {
        when (kind) {
            0 -> {
                val position = (scope as LazyListState).scrollPosition
                val zero = position.index.value
                val one = position.offset.value

                // Forward means a larger index, or the same index with a larger offset. From index
                // 4 at offset 10, moving to 4/30 or 5/0 sets the flag false, while 4/10 or 3/90
                // sets it true.
                val isDup = if (zero != (repository as MutableIntState).value) zero > repository.value
                    else one > (state as MutableIntState).value

                repository.value = zero
                (state as MutableIntState).value = one
                (flag as MutableState<Boolean>).value = !isDup
            }
            else -> {
                val syncTarget = repository as SyncTarget
                launch(launchScope, null, NodeSyncCoroutine(syncTarget, state as ModifierNode, null, 0), 1)
                launch(launchScope, null, ActionDispatchLambda(syncTarget, flag as TextFieldState, null, 29), 1)
            }
        }
    }
}
