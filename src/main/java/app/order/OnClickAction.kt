package app.order

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** After a calendar save (kind 0): the outlet's calendar is read again from the server. */
class OnClickAction(
    private val viewModel: OrderItem,
    private val outletId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadCalendar(outletId)
}
