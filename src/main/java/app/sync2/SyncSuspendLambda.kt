/*
 * Installs pointer input handling on a PointerInputScope, chosen by kind: kind 0 detects taps
 * through a cast SwitchFunction, and any other kind runs an ActionLambda inside
 * awaitPointerEventScope.
 */
package app.sync2

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import runtime.ComposeContext
import app.input.ActionLambda
import app.ui.screens.SwitchFunction

class SyncSuspendLambda(
    private val viewModel: ComposeContext,
    private val kind: Int,
) {

    suspend fun invoke(scope: PointerInputScope) {
        when (kind) {
            @Suppress("UNCHECKED_CAST")
            0 -> scope.detectTapGestures(onTap = SwitchFunction(viewModel, 27) as (Offset) -> Unit)
            else -> scope.awaitPointerEventScope(ActionLambda(viewModel, null, 4))
        }
    }
}
