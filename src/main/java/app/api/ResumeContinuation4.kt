@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.api

class ResumeContinuation4(
    val owner: AgentTaskApiClient,
    impl: kotlin.coroutines.Continuation<Any?>?,
) : kotlin.coroutines.jvm.internal.ContinuationImpl(impl) {
    var result: Any? = null
    var label: Int = 0
    /**
     * Keeps the resumed result for getTask, which receives this object to continue from label.
     */
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        this.result = result
        // The sign bit marks that getTask is being resumed rather than freshly called.
        this.label = this.label or Int.MIN_VALUE
        return owner.getTask(null, this)
    }
}
