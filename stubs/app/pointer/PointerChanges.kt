// Stand for Compose's pointer input change (its id and whether it is pressed) and the pointer-id comparison under the
// names app/receipt/LifecycleSubscriptions.kt imports; ids are the packed Long of PointerId.
package app.pointer

class ItemChange(@JvmField val id: Long, @JvmField val active: Boolean)

object ItemIds {
    @JvmStatic
    fun same(id: Long, other: Long): Boolean = id == other
}
