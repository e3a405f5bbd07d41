/*
 * Continuation for CityApi.parseCityResponse. Each resumption stores the Result's underlying
 * value, not the Result wrapper, flags state, then calls parseCityResponse again with null and
 * itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.api

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendCallContinuation(
    val owner: CityApi,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var state = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the sign bit and leaves state's low bits intact.
        this.state = this.state or Int.MIN_VALUE
        return owner.parseCityResponse(null, this)
    }
}
