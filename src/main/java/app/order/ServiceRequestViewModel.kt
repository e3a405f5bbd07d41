package app.order

import app.api.ProviderServiceApi
import app.api.ProviderServiceTemplateClient
import app.api.ServiceTypeTemplateApi
import app.auth4.SessionManager
import app.mvi.BaseViewModel

class ServiceRequestViewModel(
    private val templateApi: ProviderServiceTemplateClient,
    typeTemplateApi: ServiceTypeTemplateApi,
    private val serviceApi: ProviderServiceApi,
    sessionContext: SessionManager
) : BaseViewModel<ServiceTemplateBrowserIntent, ServiceTemplateBrowserState>() {
    
    /**
     * The empty string is the initial searchQuery. The booleans and null are the other fields, by
     * position.
     */
    override fun createInitialState(): ServiceTemplateBrowserState =
        ServiceTemplateBrowserState(false, false, emptyList(), "", null)

    override fun handleIntent(intent: ServiceTemplateBrowserIntent) {
        when (intent) {
            is CloneTemplate -> {
                launch { }
            }
            is SearchIntent -> {
                // Searching only stores the query text in state and starts no request.
                reduce { copy(searchQuery = intent.query) }
            }
            is UploadIntent -> {
                launch { }
            }
        }
    }
}
