/*
 * Keeps the suspended state of owner.fetchPage: invokeSuspend records the resumed result, sets
 * label's sign bit as a resume marker, and re-enters fetchPage with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api

import kotlin.coroutines.jvm.internal.ContinuationImpl

class GoodsReceiptPageContinuation(
   val owner: GoodsReceiptClient,
   completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
   var result: Any? = null
   var label: Int = 0
   override fun invokeSuspend(`$result`: Result<Any?>): Any? {
      this.result = `$result`
      label = label or Int.MIN_VALUE
      return owner.fetchPage(null, this)
   }
}
