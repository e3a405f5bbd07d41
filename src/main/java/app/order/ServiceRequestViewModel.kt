/*
 * Drives a service-template browser that loads templates for the session's provider and active
 * outlet, keeps a search query, and clones a template into a provider service. Network intents run
 * inside launch, set a busy flag, clear error, then reduce on the result. A successful clone also
 * drops cached category lists.
 */
package app.order

import app.api.ProviderServiceApi
import app.api.ProviderServiceTemplateClient
import app.api.ServiceTypeTemplateApi
import app.auth4.SessionManager
import app.config.EntityCacheStore
import app.api.createProviderService
import app.mvi.BaseViewModel
import app.mvi.UiEffect
import app.result.Failure
import app.result.Success

class ServiceRequestViewModel(
    private val templateApi: ProviderServiceTemplateClient,
    typeTemplateApi: ServiceTypeTemplateApi,
    private val serviceApi: ProviderServiceApi,
    private val sessionContext: SessionManager,
    private val cacheDao: EntityCacheStore
) : BaseViewModel<ServiceTemplateBrowserState, ServiceTemplateBrowserIntent, UiEffect>() {
    
    /**
     * Starts with both boolean flags off, an empty template list, an empty query string and a null
     * final field.
     */
    override fun createInitialState(): ServiceTemplateBrowserState =
        ServiceTemplateBrowserState(false, false, emptyList(), "", null)

    override fun handleIntent(intent: ServiceTemplateBrowserIntent) {
        when (intent) {
            is CloneTemplate -> {
                launch {
                    // Clearing error first keeps an earlier failure's message from showing during
                    // the new attempt.
                    reduce { copy(isCloning = true, error = null) }
                    // The clone is the active outlet's service, as the page's templates are (the new order offers the outlet's services).
                    val body = sessionContext.getActiveOutletId()?.let { kotlinx.serialization.json.JsonObject(intent.data + ("outlet_id" to kotlinx.serialization.json.JsonPrimitive(it))) } ?: intent.data
                    // With no active outlet the intent's data is sent unchanged; otherwise
                    // outlet_id is added, so {"name":"Wash"} with outlet "o1" becomes
                    // {"name":"Wash","outlet_id":"o1"}, overriding any outlet_id already present.
                    when (val result = serviceApi.createProviderService(body)) {
                        is Success -> {
                            // The clone stands in the provider's copy of the template's category: drop the stored category lists.
                            cacheDao.removeEntriesWithPrefix("service_categories:list:"); reduce { copy(isCloning = false) }
                        }
                        is Failure -> reduce { copy(isCloning = false, error = result.error.message) }
                    }
                }
            }
            is SearchIntent -> {
                // Changes only the query, synchronously, without launching work or touching
                // isLoading.
                reduce { copy(searchQuery = intent.query) }
            }
            is UploadIntent -> {
                launch {
                    // Clearing error here means a retry after a failed load starts clean.
                    reduce { copy(isLoading = true, error = null) }
                    // The provider and outlet ids are read from the session at call time, so a
                    // changed outlet applies on the next load. On success the template list is
                    // replaced wholesale.
                    when (val result = templateApi.fetchServiceTemplates(sessionContext.getProviderId(), sessionContext.getActiveOutletId())) {
                        is Success -> reduce { copy(isLoading = false, templates = result.value.data) }
                        // A failed load ends loading with its reason through the first commit's reducer (FailureReducer kind 27).
                        is Failure -> reduce { FailureReducer(result.error, 27)(this) as ServiceTemplateBrowserState }
                    }
                }
            }
        }
    }
}
