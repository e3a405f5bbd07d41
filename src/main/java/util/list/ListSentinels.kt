package util.list

/** A node's previous node, as the constructor of [ListNode] takes it. */
typealias ListSentinel = ListNode

/** The marker that a closed list keeps in its last node's next field. */
object ListSentinels {
    @JvmField
    val sentinel: Any = object {
        override fun toString() = "CLOSED"
    }
}
