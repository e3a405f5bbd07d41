/*
 * Carries the resume state for CustomerLoyaltyTransactionApi.parseTransaction. invokeSuspend
 * stores the result, sets the top bit of label, and calls parseTransaction again with a null first
 * argument and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Holds the resume state of the suspending parseTransaction call.
internal class SuspendCallContinuation2(
  val owner: CustomerLoyaltyTransactionApi,
  completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
  var label: Int

  var result: Result<Any?> = Result.success(null)

  init {
    label = 0
  }

  override fun invokeSuspend(result2: Result<Any?>): Any? {
    result = result2
    label = label or Int.MIN_VALUE
    return owner.parseTransaction(null, this)
  }
}
