/*
 * Implements one flow collector whose emit behaviour is chosen by kind, casting the untyped slots
 * target, scope and source back for each kind. Kind 0 applies a cached customer read to Compose
 * states. Kind 1 re-emits into a downstream collector in another coroutine context without
 * dispatching. Kind 2 tracks the active hover, focus and press interactions and passes the newest
 * one to animateElevation. Other kinds write a predicate result into a produce-state scope. The
 * two secondary constructors set up kinds 3 and 1, and kinds 0 and 2 use the primary one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.screens

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import app.auth4.CacheRead
import app.result.Failure
import app.result.Success
import app.api.CustomerDto
import app.ui.screens.toOrderCustomer as toCustomerUi
import app.pagination.PaginatedApiResponse
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.launch
import androidx.compose.runtime.ProduceStateScope

class StateCollector(
    val target: Any?,
    val scope: Any?,
    val source: Any?,
    val kind: Int,
) : FlowCollector<Any?> {

    constructor(
        resultScope: ProduceStateScope<Any?>,
        transition: s.j1_2,
        predicateState: MutableState<*>,
    ) : this(predicateState, resultScope, transition, 3)

    /**
     * Precomputes the context's thread elements and wraps downstream.emit as the block; both are
     * reused on every emit.
     */
    constructor(
        downstream: FlowCollector<Any?>,
        context: CoroutineContext,
    ) : this(context, threadContextElements(context), emitInto(downstream), 1)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // cachedItems is a Boolean and goes straight into target, while the customer
                // result decides the list.
                val (customerId, cachedItems) = value as CacheRead<*>
                val map = scope as MutableState<Any?>
                val filterState = source as MutableState<Boolean>
                val allProduct = target as MutableState<Any?>
                allProduct.value = cachedItems
                when (customerId) {
                    is Success<*> -> {
                        // On Success, each customer DTO on the page is mapped to its UI form and
                        // filterState is cleared.
                        val response = customerId.value as PaginatedApiResponse<CustomerDto>
                        map.value = response.data.map { it.toCustomerUi() }
                        filterState.value = false
                    }
                    is Failure -> {
                        // On Failure, the existing list is kept when cached items exist; only
                        // without them is it replaced by an empty list and filterState cleared.
                        // Any other result changes only target.
                        if (!cachedItems) {
                            map.value = emptyList<Any?>()
                            filterState.value = false
                        }
                    }
                }
            }
            1 -> {
                // Emits in the target context without dispatching.
                withContextUndispatched(
                    target as CoroutineContext,
                    value,
                    scope!!,
                    source as suspend (Any?) -> Unit,
                )
            }
            2 -> {
                val mutableExpeditions = target as MutableList<*>
                val mutable = mutableExpeditions
                val mutableList = mutable as MutableList<Any?>
                // Start events are added and each end event removes its paired start, so an Enter
                // followed by its Exit leaves the list as before. Other interaction types change
                // nothing but still reach the launch below.
                when (value) {
                    is HoverInteraction.Enter -> mutableList.add(value)
                    is HoverInteraction.Exit -> mutableList.remove(value.enter)
                    is FocusInteraction.Focus -> mutableList.add(value)
                    is FocusInteraction.Unfocus -> mutableList.remove(value.focus)
                    is PressInteraction.Press -> mutableList.add(value)
                    is PressInteraction.Release -> mutableList.remove(value.press)
                    is PressInteraction.Cancel -> mutableList.remove(value.press)
                }
                // The newest remaining interaction, or null when the list is empty, is handed to
                // animateElevation in a new coroutine on scope.
                val currentAction = mutableList.lastOrNull() as Interaction?
                val actionHandler = source as q0.x4_2
                (scope as CoroutineScope).launch { actionHandler.animateElevation(currentAction) }
            }
            else -> {
                // When visible, the produce-state value is the predicate in target applied to c()
                // and d.value of the transition; when hidden, it is false and the predicate is not
                // called.
                val visible = value as Boolean
                val transition = source as s.j1_2
                (scope as ProduceStateScope<Any?>).value = if (visible) {
                    ((target as MutableState<*>).value as (Any?, Any?) -> Boolean)(
                        transition.c(),
                        transition.d.value,
                    )
                } else {
                    false
                }
            }
        }
    }

    private companion object {
        /**
         * Wraps downstream.emit as a suspend lambda so kind 1 can pass it to
         * withContextUndispatched.
         */
        fun emitInto(downstream: FlowCollector<Any?>): suspend (Any?) -> Unit = { downstream.emit(it) }
    }
}
