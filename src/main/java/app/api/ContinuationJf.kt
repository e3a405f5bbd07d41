/*
 * Resumes ServiceCategoryClient.fetchCategories on its owner after a suspension: invokeSuspend
 * stores the result, sets label's sign bit and calls fetchCategories(0, 0, null, false, this)
 * again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.api

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ContinuationJf(
    private val owner: ServiceCategoryClient,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        result = `$result`
        label = label or Int.MIN_VALUE
        return owner.fetchCategories(0, 0, null, false, this)
    }
}
