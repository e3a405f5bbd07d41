// Extends the standard library's internal continuation base class.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api

import app.address.CategoryComponents
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the suspended state for a call into CategoryComponents.fetchCities. When resumed, it
 * stores the incoming result and sets the sign bit of flags. It then calls fetchCities again with
 * null and zero arguments and itself as the continuation.
 */
class DispatchContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
  public var result: Any? = null

  public var flags: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    flags = flags or Int.MIN_VALUE
    return CategoryComponents.fetchCities(null, 0, 0, null, false, null, this)
  }
}
