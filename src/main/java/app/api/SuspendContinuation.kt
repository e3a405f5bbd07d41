/*
 * Resumes a suspended parsePaginatedCities call on the CityApi it holds. When resumed, it stores
 * the result, sets the top bit of label, and calls back into parsePaginatedCities with itself as
 * the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.api

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation(
    val outer: CityApi,
    uCont: ContinuationImpl?,
) : ContinuationImpl(uCont) {
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        result = `$result`
        label = label or Integer.MIN_VALUE
        return outer.parsePaginatedCities(null, this)
    }
}
