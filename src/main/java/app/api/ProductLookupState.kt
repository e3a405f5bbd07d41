/*
 * Tracks the resume point and last outcome of a suspended CustomerApiClient.updateCustomer call,
 * by extending the standard library's internal ContinuationImpl, which the suppressions expose.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ProductLookupState(
    val owner: CustomerApiClient,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    var label: Int = 0

    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stores the Result wrapper unopened, so whether it is a success or a failure is kept as
        // it came.
        this.result = result
        // Flag the state as resumed before re-entering the suspended call
        this.label = this.label or Int.MIN_VALUE
        return owner.updateCustomer(provider = null, productId = null, state = this)
    }
}
