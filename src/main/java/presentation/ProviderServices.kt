package presentation

import app.mvi.BaseViewModel
import app.mvi.UiEffect
import app.mvi.UiIntent
import app.mvi.UiState
import app.order.DuplicateServicesState

/** Adds the service of a template (its service id and name) to the services being added. */
data class AddService(val serviceId: String, val name: String) : UiIntent

/**
 * The provider's services screen: the services and templates loaded, the ids selected, the ids
 * added since the list was loaded, the duplicates found among them and the load's error.
 */
data class ProviderServicesState(
    val isLoading: Boolean = true,
    val services: List<*> = emptyList<Any?>(),
    val templates: List<*> = emptyList<Any?>(),
    val selectedIds: Set<*> = emptySet<Any?>(),
    val addedIds: Set<*> = emptySet<Any?>(),
    val duplicates: DuplicateServicesState = DuplicateServicesState(),
    val error: String? = null,
) : UiState {
    companion object {
        /** The state with every value given (mask is the lowered copy's default mask; no value here is left to it). */
        @JvmStatic
        fun copyWith(
            state: ProviderServicesState, isLoading: Boolean, services: List<*>, templates: List<*>, selectedIds: Set<*>,
            addedIds: Set<*>, duplicates: DuplicateServicesState, error: String?, mask: Int
        ): ProviderServicesState = state.copy(isLoading, services, templates, selectedIds, addedIds, duplicates, error)
    }
}

/** The provider's services view model: AddService adds the template's service id to the ids added. */
class ProviderServicesViewModel : BaseViewModel<ProviderServicesState, AddService, UiEffect>() {
    override fun createInitialState(): ProviderServicesState = ProviderServicesState()

    override fun handleIntent(intent: AddService) {
        reduce { copy(addedIds = addedIds + intent.serviceId) }
    }
}
