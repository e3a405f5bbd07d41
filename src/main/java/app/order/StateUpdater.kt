/*
 * Maps an integer selector to one copy-based transform of OutletDetailState, OutletListState,
 * ProviderServiceAddonState or ProviderServiceState and returns the new state. The caller must
 * pass the state type that matches its selector, or the cast throws ClassCastException. Any
 * selector outside 0 to 28 falls to the last branch, which expects a ProviderServiceState.
 */
package app.order

/**
 * State transform picked by [selector].
 */
class StateUpdater(
    val selector: Int
) : (Any?) -> Any? {
    /**
     * Several selectors give the same result: 0, 2, 8, 10 and 12 each end a save with success,
     * while 1, 7, 9 and 11 start a save and clear saveError.
     */
    override fun invoke(p1: Any?): Any? = when (selector) {
        0 -> (p1 as OutletDetailState).copy(isSaving = false, saveSuccess = true)
        1 -> (p1 as OutletDetailState).copy(isSaving = true, saveError = null)
        2 -> (p1 as OutletDetailState).copy(isSaving = false, saveSuccess = true)
        3 -> (p1 as OutletDetailState).copy(isLoadingCalendar = true)
        4 -> (p1 as OutletDetailState).copy(isLoadingCapacity = true)
        5 -> (p1 as OutletDetailState).copy(isLoadingHours = true)
        6 -> (p1 as OutletDetailState).copy(isLoading = true, error = null)
        7 -> (p1 as OutletDetailState).copy(isSaving = true, saveError = null)
        8 -> (p1 as OutletDetailState).copy(isSaving = false, saveSuccess = true)
        9 -> (p1 as OutletDetailState).copy(isSaving = true, saveError = null)
        10 -> (p1 as OutletDetailState).copy(isSaving = false, saveSuccess = true)
        11 -> (p1 as OutletDetailState).copy(isSaving = true, saveError = null)
        12 -> (p1 as OutletDetailState).copy(isSaving = false, saveSuccess = true)
        // Selector 13 returns an unchanged copy of the list state.
        13 -> (p1 as OutletListState).copy()
        14 -> (p1 as OutletListState).copy(isLoading = true)
        // Advances one page, so a currentPage of 2 becomes 3.
        15 -> (p1 as ProviderServiceAddonState).copy(currentPage = p1.currentPage + 1)
        16 -> (p1 as ProviderServiceAddonState).copy(isSaving = true, error = null)
        17 -> (p1 as ProviderServiceAddonState).copy(isSaving = false)
        18 -> (p1 as ProviderServiceAddonState).copy(isSaving = false)
        19 -> (p1 as ProviderServiceAddonState).copy(isSaving = true, error = null)
        20 -> (p1 as ProviderServiceAddonState).copy(isSaving = false)
        21 -> (p1 as ProviderServiceAddonState).copy(isSaving = false)
        22 -> (p1 as ProviderServiceState).copy(isSaving = true, error = null)
        23 -> (p1 as ProviderServiceState).copy(isSaving = false)
        24 -> (p1 as ProviderServiceState).copy(isSaving = false)
        // Starts a full load and clears any earlier error in the same step.
        25 -> (p1 as ProviderServiceState).copy(isLoading = true, error = null)
        26 -> (p1 as ProviderServiceState).copy(isSaving = true)
        27 -> (p1 as ProviderServiceState).copy(isSaving = false)
        28 -> (p1 as ProviderServiceState).copy(isSaving = false)
        else -> (p1 as ProviderServiceState).copy(isSaving = true, error = null)
    }
}
