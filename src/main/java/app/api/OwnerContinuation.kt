// Extends the standard library's internal continuation base class.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the suspended state for owner's fetchWarehouse call. When resumed, it records the result
 * and sets the sign bit of flags. It then calls fetchWarehouse again with a null argument, passing
 * itself as continuation.
 */
class OwnerContinuation(val owner: WarehouseApiClient, completion: ContinuationImpl?) : ContinuationImpl(completion) {
  public var result: Any? = null

  public var flags: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    flags = flags or Int.MIN_VALUE
    return owner.fetchWarehouse(null, this)
  }
}
