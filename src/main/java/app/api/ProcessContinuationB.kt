@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the state of one suspended parseTransactionPage call. Resuming stores the result and calls
 * back into that function with this continuation.
 */
class ProcessContinuation2(
    val owner: CustomerLoyaltyTransactionApi,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    /**
     * The step at which the suspended call continues.
     */
    var label = 0

    override fun invokeSuspend(r: Result<Any?>): Any? {
        result = r
        // The sign bit tells the suspend function that it is being resumed.
        label = label or Int.MIN_VALUE
        return owner.parseTransactionPage(null, this)
    }
}
