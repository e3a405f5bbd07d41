package app.ui.compose2

/**
 * The picker sheet's open/close of a node with children (StateUpdateAction kinds 0 and 2 hand it to
 * UiComposables.updateNodeInList): the node comes back open when it was closed, closed when open.
 */
class ItemClickAction(@JvmField val node: ItemCandidate, @JvmField val kind: Int) : (ItemCandidate) -> ItemCandidate {
    override fun invoke(current: ItemCandidate): ItemCandidate = current.copy(expanded = !current.expanded)
}
