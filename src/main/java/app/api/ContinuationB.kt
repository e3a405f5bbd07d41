/*
 * Resumes OrderDeliveryApi.delete after a suspension: invokeSuspend stores the result, sets
 * label's sign bit through Int.MIN_VALUE and calls delete again with null and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.api

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ContinuationB(
    private val owner: OrderDeliveryApi,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        result = `$result`
        label = label or Int.MIN_VALUE
        return owner.delete(null, this)
    }
}
