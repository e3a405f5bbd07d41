/*
 * Resumes OrderComponents.fetchProvincesPage from app.executor2 after a suspension: invokeSuspend
 * stores the result, sets label's sign bit and calls it again with nulls, zeros, false and itself
 * as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.api

import app.executor2.OrderComponents
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ContinuationW(completion: kotlin.coroutines.Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        result = `$result`
        label = label or Int.MIN_VALUE
        return OrderComponents.fetchProvincesPage(null, 0, 0, null, false, null, this)
    }
}
