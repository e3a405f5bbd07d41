@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.api

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * owner is kept so resumption calls back into the same NotificationClient instance that suspended.
 */
class ChainedContinuation(val owner: NotificationClient, completion: ContinuationImpl) : ContinuationImpl(completion) {
    var result: Any? = null

    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Mark the state machine as resumed before re-entering the suspend function.
        this.label = this.label or Int.MIN_VALUE
        return owner.parseNotificationPage(null, this)
    }
}
