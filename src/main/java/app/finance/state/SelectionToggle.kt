/*
 * Toggles one id in an account-list set: kind 0 adds or removes accountId in expandedAccountIds,
 * and any other kind adds or removes type in collapsedSectionTypes.
 */
package app.finance.state

class SelectionToggle(
    /** Current set in which the intent's id is added or removed. */
    private val selected: Set<String>,
    private val intent: AccountListIntent,
    private val kind: Int,
) : (AccountListState) -> AccountListState {
    override fun invoke(state: AccountListState): AccountListState = when (kind) {
        // The new set is built from selected, not from state; for example, {"A"} with "A" gives an
        // empty set.
        0 -> state.copy(
            expandedAccountIds = if (selected.contains((intent as ToggleAccountExpansionIntent).accountId)) selected.minus(intent.accountId) else selected.plus(intent.accountId),
        )
        else -> state.copy(
            collapsedSectionTypes = if (selected.contains((intent as ToggleSectionCollapseIntent).type)) selected.minus(intent.type) else selected.plus(intent.type),
        )
    }
}
