/*
 * Keeps the suspended state of the top-level markNotificationRead: on resume, invokeSuspend stores
 * the result, sets label's sign bit, and calls markNotificationRead again with nulls and this
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api

import app.notifications.markNotificationRead
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class MarkNotificationReadContinuation(
   completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
   var result: Any? = null
   var label: Int = 0
   override fun invokeSuspend(`$result`: Result<Any?>): Any? {
      this.result = `$result`
      label = label or Int.MIN_VALUE
      return markNotificationRead(null, null, this)
   }
}
