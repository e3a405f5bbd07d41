package util.list

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

public abstract class ListNode(P: ListSentinel?) {
    private companion object{
        /**
         * The field names must match the backing properties exactly, because the updaters resolve
         * them reflectively when the class initializes.
         */
        private val nextUpdater: AtomicReferenceFieldUpdater<ListNode, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(ListNode::class.java!!, Any::class.java!!, "_next\$volatile")
        private val prevUpdater: AtomicReferenceFieldUpdater<ListNode, Any?> =
                AtomicReferenceFieldUpdater.newUpdater(ListNode::class.java!!, Any::class.java!!, "_prev\$volatile")
    }
    /**
     * AtomicReferenceFieldUpdater requires the field to be volatile.
     */
    @Volatile
    private var `_next$volatile`: Any? = null
    @Volatile
    private var `_prev$volatile`: Any? = P



    abstract fun isRemoved(): Boolean

    fun clearPrev() {
        prevUpdater.set(this, null)
    }

    fun getNext(): ListNode? {
        val next = nextUpdater.get(this)
        // A sentinel in next marks the last node and is reported as null, the same as an unset
        // next.
        return if (next === ListSentinels.sentinel) null else next as ListNode?
    }

    fun unlink() {
        if (getNext() == null) {
            // the last node is never removed
            return
        }
        while (true) {
            // nearest predecessor that is not removed
            var livePrev = prevUpdater.get(this) as ListNode?
            while (livePrev != null && livePrev.isRemoved()) {
                livePrev = prevUpdater.get(livePrev) as ListNode?
            }
            // nearest successor that is not removed, stopping at the last node
            var lastNotRemoved = getNext()!!
            while (lastNotRemoved.isRemoved()) {
                lastNotRemoved = lastNotRemoved.getNext() ?: break
            }
            // link the successor back to the live predecessor, unless its prev was already cleared
            while (true) {
                // This CAS loop keeps a cleared prev null, so clearPrev is never undone.
                val oldPrev = prevUpdater.get(lastNotRemoved)
                val newPrev = if (oldPrev == null) null else livePrev
                if (prevUpdater.compareAndSet(lastNotRemoved, oldPrev, newPrev)) break
            }
            if (livePrev != null) nextUpdater.set(livePrev, lastNotRemoved)
            // retry while either neighbour was removed in the meantime
            if (lastNotRemoved.isRemoved() && lastNotRemoved.getNext() != null || livePrev != null && livePrev.isRemoved()) {
                continue
            }
            return
        }
    }
}
