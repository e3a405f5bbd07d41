package app.compose.material

import androidx.compose.material3.DrawerState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The drawer's own moves, run as a coroutine in the caller's scope (ScopedLaunchAction): variant 4
 * opens the drawer, variant 5 closes it.
 */
class OrderItemStatus(
    private val panelState: DrawerState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = if (variant == 4) panelState.open() else panelState.close()
}
