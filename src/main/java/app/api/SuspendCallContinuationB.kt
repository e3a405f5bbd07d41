/*
 * Carries the resume state for FiscalPeriodApi.parseFiscalPeriod. invokeSuspend stores the result,
 * sets the top bit of label, and calls parseFiscalPeriod again with a null first argument and
 * itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Holds the resume state of the suspending parseFiscalPeriod call.
internal class SuspendCallContinuationB(
  val owner: FiscalPeriodApi,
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
    return owner.parseFiscalPeriod(null, this)
  }
}
