/*
 * Continuation for CustomerApiClient.getCustomer: each resume stores the result, marks the label,
 * then calls getCustomer again with null and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api

import kotlin.coroutines.jvm.internal.ContinuationImpl

class GoodsReceiptItemStateMachine(@JvmField val apiClient: CustomerApiClient, completion: ContinuationImpl?) :
    ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of label and keeps its lower bits unchanged.
        this.label = label or Int.MIN_VALUE
        return apiClient.getCustomer(null, this)
    }
}
