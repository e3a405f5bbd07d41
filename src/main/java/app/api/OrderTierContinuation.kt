/*
 * Resumes a suspended ProductCategoryApi.updateProductCategory call: invokeSuspend records the
 * result, sets label's sign bit, and re-invokes the function with null arguments and itself as
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class OrderTierContinuation(
    Continuation: Continuation<Any?>?
) : ContinuationImpl(Continuation) {
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(obj: Result<Any?>): Any? {
        result = obj
        label = label or Int.MIN_VALUE
        return ProductCategoryApi.updateProductCategory(null as String?, null as CreatePdfRequest?, null, this)
    }
}
