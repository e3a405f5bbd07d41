// Stand for Compose's pointer input change (its id, whether it is pressed, its position packed, uptime and pointer type, and
// whether it is consumed) and the pointer-id comparison under the names app/receipt/LifecycleSubscriptions.kt and
// app/flow/SuspendWorker.kt import; ids are the packed Long of PointerId.
package app.pointer

class ItemChange(
    @JvmField val id: Long,
    @JvmField val active: Boolean,
    @JvmField val position: Long = 0L,
    @JvmField val uptime: Long = 0L,
    @JvmField val type: Int = 0,
) {
    private var consumed = false

    val pressed: Boolean
        get() = active

    fun isConsumed(): Boolean = consumed

    fun consume() {
        consumed = true
    }
}

object ItemIds {
    @JvmStatic
    fun same(id: Long, other: Long): Boolean = id == other
}
