package app.ui.screens

import app.flow.CoroutineScope
import app.flow.launch
import app.loader.ActionDispatchLambda
import lazy.PagerState
import node.ModifierNode
import node.NodeSyncCoroutine
import androidx.compose.runtime.IntState
import runtime.MutableState
import target.SyncTarget
import text.TextFieldState

/**
 * Kind 1 of [StateSyncCoroutine] (with its constructor), the text field's node sync, which nothing in
 * the tree constructs, moved here unchanged: it uses `target.SyncTarget`, `node.ModifierNode`,
 * `node.NodeSyncCoroutine`, `text.TextFieldState` and `app.flow.launch`, which stand nowhere (see README,
 * "Files left out").
 */
class StateSyncCoroutineRest private constructor(
    val kind: Int,
    var scope: Any?,
    val repository: Any?,
    val state: Any?,
    val flag: Any?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Builds kind 1. The list-position fields are unused and scope stays null.
     */
    constructor(syncTarget: SyncTarget, node: ModifierNode, textState: TextFieldState) :
        this(1, null, syncTarget, node, textState)

    override suspend fun invoke(launchScope: CoroutineScope) {
        when (kind) {
            else -> {
                val syncTarget = repository as SyncTarget
                launch(launchScope, null, NodeSyncCoroutine(syncTarget, state as ModifierNode, null, 0), 1)
                launch(launchScope, null, ActionDispatchLambda(syncTarget, flag as TextFieldState, null, 29), 1)
            }
        }
    }
}
