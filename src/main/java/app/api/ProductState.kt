/*
 * Keeps the resume point and last outcome of a suspended AccountingPostClient.readPaginated call,
 * by subclassing the standard library's internal ContinuationImpl, which the suppressions make
 * visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ProductState(
    val owner: AccountingPostClient,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    var label: Int = 0

    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flag the state as resumed before re-entering the suspended call
        this.label = this.label or Int.MIN_VALUE
        // Whatever the re-entered call returns, a value or a suspension marker, goes back
        // unchanged.
        return owner.readPaginated(url = null, state = this)
    }
}
