// Stand-in for Compose foundation's node-sync coroutine of its text field (a library internal that no served
// jar publishes): launched by StateSyncCoroutine kind 1 with the sync target and the node; its library body
// stands nowhere, so it returns at once.
package node

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class NodeSyncCoroutine(
    val target: target.SyncTarget,
    val node: ModifierNode,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
