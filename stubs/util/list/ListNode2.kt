// Stands for kotlinx.coroutines' internal LockFreeLinkedListNode under the name app/flow/SuspendWorker.kt imports: a node of a
// circular list, its next node read through nextUpdater (a new node is a list of itself alone).
package util.list

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

open class ListNode2 {
    @Volatile
    @JvmField
    var nextNode: Any? = this

    fun next(): ListNode2 = nextUpdater[this] as ListNode2

    companion object {
        @JvmField
        val nextUpdater: AtomicReferenceFieldUpdater<ListNode2, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(ListNode2::class.java, Any::class.java, "nextNode")
    }
}
