// Stands for the suspend lambda of Compose UI's legacy text-input adapter that R8 merged (app.coroutines.SuspendRunner,
// kind 9): it establishes the node's platform text-input session and runs the session body in it until cancelled.
package app.coroutines

import androidx.compose.ui.platform.PlatformTextInputModifierNode
import androidx.compose.ui.platform.establishTextInputSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlin.coroutines.Continuation

class SuspendRunner(
    private val node: Any?,
    private val block: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            9 -> (node as PlatformTextInputModifierNode).establishTextInputSession {
                (block as suspend (CoroutineScope) -> Unit).invoke(this)
                awaitCancellation()
            }
            else -> throw IllegalArgumentException("SuspendRunner kind $kind")
        }
    }
}
