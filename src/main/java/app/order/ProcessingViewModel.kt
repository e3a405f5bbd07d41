/*
 * Drives a screen that copies chosen service templates into the session's active outlet, keeping
 * all of its data in a DuplicateServicesState. processIntent turns each intent either into an
 * immediate state update or into a coroutine. Filter loading reads the type templates and the
 * provider templates. LoadSimilarTemplates and ApplyGenderFilters go through startProcessing,
 * which takes the provider and outlet from SessionManager and passes the selected ids to
 * processAndCloneServices. That call sends one duplicate request, stores the outcome in state and,
 * on success, emits a DuplicateSuccess effect. Every reducer casts the state to
 * DuplicateServicesState, so the state must stay that type.
 */
package app.order

import app.api.ApiClient
import app.api.ProviderServiceTemplateClient
import app.api.ServiceTypeTemplateApi
import app.api.duplicateServicesRequestLambda
import app.auth4.SessionManager
import app.mvi.BaseViewModel
import app.common.model.ServiceSelectionData
import app.dto.DuplicateServiceInput
import app.dto.DuplicateServicesRequest
import app.model.ProviderServiceTemplate
import app.mvi.UiEffect
import app.mvi.UiState
import app.order.Icons as UiIntent
import app.result.Failure
import app.result.Success
import app.templates.collectFlaggedTemplateNames
import app.templates.groupTemplates
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import request.RequestConfigAction

class ProcessingViewModel(
    private val templateApi: ProviderServiceTemplateClient,
    private val typeTemplateApi: ServiceTypeTemplateApi,
    private val onboardingApi: ApiClient,
    private val sessionContext: SessionManager
) : BaseViewModel<UiState, UiIntent, UiEffect>() {

    /**
     * The state is built positionally, so the argument order must match DuplicateServicesState's
     * constructor. It starts with empty lists and an empty set, a default ServiceSelectionData and
     * InitialStep.
     */
    override fun createInitialState(): UiState = DuplicateServicesState(
        false,
        null,
        emptyList(),
        emptyList(),
        emptySet(),
        null,
        ServiceSelectionData(),
        InitialStep
    )

    /**
     * Filter and data intents change state at once. Loading intents run in a coroutine through
     * dispatch and write their results when their calls finish.
     */
    fun processIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.SelectTemplateFilter -> updateData {
                copy(selectedServiceTypeName = intent.serviceTypeName, selectedCategoryName = intent.categoryName)
            }
            is UiIntent.UpdateServiceData -> updateData { copy(services = intent.data) }
            is ApplyCategoryFilter -> updateData { copy(activeCategoryFilter = intent.selectedNodeIds) }
            is UiIntent.LoadFilterOptions -> dispatch {
                // Both results fall back to empty when the fetch fails, so a failed load leaves an
                // empty tree and no active ids rather than an error.
                val (cats, gens) = loadFilterOptions()
                // The templates to pick from: all of them, a chosen service type's first (mergeItems).
                val templates = mergeItems((state.value as DuplicateServicesState).selectedServiceTypeName ?: "", emptySet())
                // One update writes all three results, so the tree, the ids and the template list
                // appear together.
                updateData { copy(serviceTypeTreeData = cats, activeTemplateIds = gens, availableTemplates = templates) }
            }
            is UiIntent.LoadSimilarTemplates -> startProcessing()
            is UiIntent.DismissError -> updateData { copy(error = null) }
            is UiIntent.ApplyGenderFilters -> {
                // isLoading is set before startProcessing, which clears it where it returns early
                // without dispatching.
                updateData { copy(isLoading = true) }
                startProcessing()
            }
        }
    }

    /**
     * Reads only the first page, up to 1000 type templates, and derives both the grouped tree and
     * the flagged names from that one list.
     */
    private suspend fun loadFilterOptions(): Pair<List<CatalogueItem>, Set<String>> {
        val templates = when (val result = typeTemplateApi.fetchPage(page = 1, limit = 1000)) {
            is Success -> result.data.data
            is Failure -> emptyList()
        }
        return Pair(groupTemplates(templates), collectFlaggedTemplateNames(templates))
    }

    /**
     * Service-type templates come first, then every other template whose code is not among them,
     * and finally any code in selectedNames is dropped. For example, type codes A,B with all codes
     * A,B,C,D and selectedNames {C} give A,B,D. A fetch that fails counts as empty.
     */
    private suspend fun mergeItems(itemName: String, selectedNames: Set<String>): List<ProviderServiceTemplate> {
        val serviceTypeItems = when (val result = templateApi.fetchServiceTemplates(serviceTypeName = itemName, categoryName = null, page = 1, size = 1000)) {
            is Success -> result.data.data
            is Failure -> emptyList()
        }
        val allItems = when (val result = templateApi.fetchServiceTemplates(serviceTypeName = null, categoryName = null, page = 1, size = 1000)) {
            is Success -> result.data.data
            is Failure -> emptyList()
        }
        val serviceTypeCodes = serviceTypeItems.map { it.code }.toSet()
        val otherItems = allItems.filter { it.code !in serviceTypeCodes }
        val allItemsWithExclusion = serviceTypeItems + otherItems
        return allItemsWithExclusion.filter { it.code !in selectedNames }
    }

    /**
     * Returns the codes of templates that match both the service type and the category, from the
     * first page of up to 1000, with null codes dropped. A failure gives an empty set.
     */
    private suspend fun fetchItemNames(
        itemId: String,
        categoryId: String
    ): Set<String> {
        return when (val result = templateApi.fetchServiceTemplates(serviceTypeName = itemId, categoryName = categoryId, page = 1, size = 1000)) {
            is Success -> result.data.data.map { it.code }.filterNotNull().toSet()
            is Failure -> emptySet()
        }
    }

    private fun startProcessing() {
        // Without a provider or an active outlet this ends the loading and dispatches nothing.
        val providerId = sessionContext.getProviderId() ?: run {
            updateData { copy(isLoading = false) }
            return
        }
        val activeOutletId = sessionContext.getActiveOutletId() ?: run {
            updateData { copy(isLoading = false) }
            return
        }
        // The ids are fixed at this point, but names and prices are read from state only when
        // processAndCloneServices runs.
        val selectedServices = (state.value as DuplicateServicesState).services.selectedServiceIds
        if (selectedServices.isNotEmpty()) {
            // The copy is under way with no earlier outcome left, so the run's card waits for this one's.
            setState { RequestConfigAction(27)(RequestConfigAction(26)(this)) as UiState }
            dispatch {
                processAndCloneServices(
                    selectedServices = selectedServices,
                    outletId = activeOutletId,
                    providerId = providerId
                )
            }
        } else {
            // With nothing selected there is no request; loading is simply cleared.
            updateData { copy(isLoading = false) }
        }
    }

    /**
     * Every caller relies on the state being a DuplicateServicesState, and any other type fails
     * the cast.
     */
    private fun updateData(reducer: DuplicateServicesState.() -> DuplicateServicesState) =
        setState { (this as DuplicateServicesState).reducer() }

    private fun dispatch(block: suspend CoroutineScope.() -> Unit) = launch(block)

    /**
     * Sends the selected templates, with the owner's names and tier prices where set, to be
     * copied into the outlet; the outcome lands in submissionState.
     */
    private suspend fun processAndCloneServices(selectedServices: Set<String>, outletId: String, providerId: String) {
        val services = (state.value as DuplicateServicesState).services
        // Strips every non-digit character, so "Rp 15.000" becomes 15000.0. Null text gives null.
        fun price(text: String?) = text?.replace(NON_DIGITS, "")?.toDoubleOrNull()
        val inputs = selectedServices.map { id ->
            val custom = services.customServiceData[id]
            // Insertion-ordered, so keys appear as regular, express, kilat, sihir, each only when
            // its price parsed.
            val tiers = linkedMapOf<String, Double>()
            price(custom?.priceRegular)?.let { tiers["regular"] = it }
            price(custom?.priceExpress)?.let { tiers["express"] = it }
            price(custom?.priceKilat)?.let { tiers["kilat"] = it }
            price(custom?.priceSihir)?.let { tiers["sihir"] = it }
            // A blank or missing name and an empty tier map are sent as null, so an id with no
            // customServiceData entry goes out with only its id.
            DuplicateServiceInput(id, custom?.name?.takeIf { it.isNotBlank() }, price(custom?.priceRegular), tiers.ifEmpty { null })
        }
        try {
            val response = duplicateServicesRequestLambda(onboardingApi, DuplicateServicesRequest(providerId, outletId, inputs))
            // The copies stand in the outlet's copies of their templates' categories: drop the stored category lists.
            app.config.EntityCacheStore().removeEntriesWithPrefix("service_categories:list:")
            // State is updated before the effect is sent, so anything reacting to the effect
            // already sees isLoading false.
            updateData { copy(isLoading = false, submissionState = SuccessResult(response)) }
            sendEffect(DuplicateSuccess(response))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val message = e.message ?: "Gagal menduplikasi layanan"
            updateData { copy(isLoading = false, error = message, submissionState = ErrorEvent(message)) }
        }
    }

    companion object {
        /**
         * Matches a single non-digit character, and replace removes every match.
         */
        private val NON_DIGITS = "[^0-9]".toRegex()
    }
}
