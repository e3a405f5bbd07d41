@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the state of one suspended parseNotification call. Resuming stores the result and calls
 * that function again with this continuation.
 */
class ProcessContinuationC(
    val owner: NotificationClient,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    /**
     * The step at which the suspended call continues.
     */
    var label = 0

    override fun invokeSuspend(r: Result<Any?>): Any? {
        result = r
        // The sign bit tells the suspend function that it is being resumed.
        label = label or Int.MIN_VALUE
        return owner.parseNotification(null, this)
    }
}
