/*
 * Holds the state for a suspended call to OrderComponents.fetchLoyaltyAccounts and re-enters that
 * function when the call resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.api

import app.executor2.OrderComponents
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendingCallContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    /**
     * Stores the Result delivered on resume so that fetchLoyaltyAccounts can read it when it is
     * re-entered.
     */
    var result: Any? = null

    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Mark the state machine as resumed before re-entering the suspend function.
        this.label = this.label or Int.MIN_VALUE
        // Passing this object as the continuation lets the function find its saved label and
        // result.
        return OrderComponents.fetchLoyaltyAccounts(null, 0, 0, null, false, this)
    }
}
