/*
 * invokeSuspend saves the resume outcome in result and sets the top bit of label. It then
 * re-enters parseSingleResponse with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api

import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation state for [FinancialStatementClient.parseSingleResponse]. */
@Suppress("RedundantModalityModifier", "RedundantVisibilityModifier", "ClassName")
class ProcessorContinuationB(
    private val processor: FinancialStatementClient,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Int.MIN_VALUE holds only the sign bit, so label's lower bits are kept.
        this.label = label or Int.MIN_VALUE
        return processor.parseSingleResponse(null, this)
    }
}
