/*
 * Resumes a suspended AgentApiClient.deleteAgent call: invokeSuspend keeps the delivered result,
 * sets label's sign bit, and calls deleteAgent again with itself as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api

import kotlin.coroutines.jvm.internal.ContinuationImpl

class OrderSubmitContinuation(val Owner: AgentApiClient, Continuation: ContinuationImpl?):
    ContinuationImpl(Continuation) {
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(obj: Result<Any?>): Any? {
        result = obj
        label = label or Int.MIN_VALUE
        return Owner.deleteAgent(null as String?, this)
    }
}
