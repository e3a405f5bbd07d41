/*
 * Reducer that applies a FilterIntent to ServiceTypeState by returning a copy with one filter
 * field replaced.
 */
package app.order

data class StateReducer3(override val owner: FilterIntent) : StateReducer<ServiceTypeState, FilterIntent> {
    override fun invoke(state: ServiceTypeState): ServiceTypeState {
        // The pricing model filter takes owner.id and the status filter takes owner.statuses; a
        // SetCategoryFilter clears the category filter, and any other intent returns the state
        // unchanged.
        return when (owner) {

            // ===============================
            // SetCategoryFilter
            // ===============================
            is SetCategoryFilter -> state.copy(filterCategoryId = null)

            // ===============================
            // SetPricingModelFilter
            // ===============================
            is SetPricingModelFilter -> state.copy(filterPricingModel = owner.id)

            // ===============================
            // SetServiceTypeFilter
            // ===============================
            is SetServiceTypeFilter -> state.copy(filterStatus = owner.statuses)

            else -> state
        }
    }
}
