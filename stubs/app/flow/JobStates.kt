// Stand for kotlinx.coroutines' internal job state pieces under the names app/flow/SuspendWorker.kt uses: CreateCustomerRequest
// is a job with its state (read through stateUpdater), GenderState a child handle node (request is the child job), NodeHolder
// an unfinished state holding the list of its nodes (head).
package app.flow

import util.list.ListNode2
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

open class CreateCustomerRequest {
    @Volatile
    @JvmField
    var state: Any? = null

    companion object {
        @JvmField
        val stateUpdater: AtomicReferenceFieldUpdater<CreateCustomerRequest, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(CreateCustomerRequest::class.java, Any::class.java, "state")
    }
}

class GenderState(@JvmField val request: CreateCustomerRequest) : ListNode2()

interface NodeHolder {
    fun head(): ListNode2?
}
