package app.ui.compose2

import u0.b1_2

/**
 * The tap and arrow callbacks of one row of an expandable tree list ([LazyItemContent]): each opens
 * [node] in [expandedId], or closes it when it is the one open. [kind] tells the four callbacks
 * apart so that each keeps its own slot.
 */
class ApiResponseWrapper(
    @JvmField val node: ItemCandidate,
    @JvmField val expandedId: b1_2,
    @JvmField val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        expandedId.value = if (expandedId.value == node.id) null else node.id
    }
}
