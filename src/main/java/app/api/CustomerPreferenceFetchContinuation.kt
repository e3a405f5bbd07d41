/*
 * Keeps the suspended state of owner.fetchCustomerPreference: invokeSuspend stores the resumed
 * result, sets label's sign bit to mark a resume, and re-enters that method with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api

import kotlin.coroutines.jvm.internal.ContinuationImpl

class CustomerPreferenceFetchContinuation(
   val owner: CustomerPreferenceApi,
   completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
   var result: Any? = null
   var label: Int = 0
   override fun invokeSuspend(`$result`: Result<Any?>): Any? {
      this.result = `$result`
      label = label or Int.MIN_VALUE
      return owner.fetchCustomerPreference(null, this)
   }
}
