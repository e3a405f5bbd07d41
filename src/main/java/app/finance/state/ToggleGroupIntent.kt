package app.finance.state

/** Folds or unfolds the ledger's group of entries under [groupKey]. */
data class ToggleGroupIntent(
    val groupKey: String
) : AccountSelectionIntent() {
    override fun toString(): String = "ToggleGroup(groupKey=$groupKey)"
}
