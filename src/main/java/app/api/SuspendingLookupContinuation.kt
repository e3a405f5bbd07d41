/*
 * Holds the state for a suspended call to UiComposables.fetchFinancialStatements and re-enters
 * that function when the call resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.api

import app.ui.screens3.UiComposables
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendingLookupContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Any? = null

    /**
     * The state index at which fetchFinancialStatements continues; invokeSuspend sets its sign bit
     * before re-entering.
     */
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Mark the state machine as resumed before re-entering the suspend function.
        this.label = this.label or Int.MIN_VALUE
        // Passing this object as the continuation lets the function pick up its saved label and
        // result.
        return UiComposables.fetchFinancialStatements(null, 0, 0, null, false, null, this)
    }
}
