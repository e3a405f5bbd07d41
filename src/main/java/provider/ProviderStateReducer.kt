package provider

import app.order.ProviderServiceState
import app.order.ServiceAreaState
import app.order.ServiceCategoryState
import app.order.ServiceTypeState

/**
 * Load and save updates of the provider's catalog screens, by [kind]: 0 and 1 end a service save,
 * 6 to 8 a service area save (saving, saved, failed), 12 starts the category list load, 13 to 15
 * a category save and 25 to 27 a service type save.
 */
class ProviderStateReducer(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        0, 1 -> (state as ProviderServiceState).copy(isSaving = false)
        6 -> (state as ServiceAreaState).copy(isSaving = true)
        7, 8 -> (state as ServiceAreaState).copy(isSaving = false)
        12 -> (state as ServiceCategoryState).copy(isLoading = true, error = null)
        13 -> (state as ServiceCategoryState).copy(isSaving = true)
        14, 15 -> (state as ServiceCategoryState).copy(isSaving = false)
        25 -> (state as ServiceTypeState).copy(isSaving = true)
        26, 27 -> (state as ServiceTypeState).copy(isSaving = false)
        else -> throw IllegalArgumentException("ProviderStateReducer kind $kind has no body in this build")
    }
}
