package app.loader

/** Applies a search or type-filter action to the state, resetting to the first page. */
class ProductStateUpdater(
    private val action: ProductAction,
    private val facilityId: Int
) : Function1<ProductState, ProductState> {

    override fun invoke(p1: ProductState) = when (facilityId) {
            // facilityId 0 needs a Search action and any other index needs FilterByType, or the cast
            // throws.
            0 -> p1.copy(searchQuery = (action as Search).query, currentPage = 1)
            else -> p1.copy(selectedTypeFilter = (action as FilterByType).type, currentPage = 1)
        }
}
