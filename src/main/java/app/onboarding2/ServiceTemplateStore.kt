/*
 * Holds the Compose state for the onboarding service templates and loads them through an expiring
 * cache. loadServices raises loading, clears the error, and fetches the first page of up to 200
 * templates. It then stores either the list or an error message. getVisibleServices filters the
 * loaded list by selectedIdSet, which ServiceActionFunction sets.
 */
package app.onboarding2

import androidx.compose.runtime.mutableStateOf
import app.api.ProviderServiceTemplateClient
import app.api.ServiceTypeTemplateApi
import app.auth.ExpiringCache
import app.model.ProviderServiceTemplate
import app.result.Failure
import app.result.Success
import kotlinx.coroutines.CoroutineScope

class ServiceTemplateStore(
    val scope: CoroutineScope,
    val serviceTemplateApi: ProviderServiceTemplateClient,
    val serviceTypeTemplateApi: ServiceTypeTemplateApi,
    val cache: ExpiringCache
) {
    var initialized = false
    val services = mutableStateOf<List<ProviderServiceTemplate>>(emptyList())
    /**
     * Starts true, so the list reads as loading before loadServices has run.
     */
    val loading = mutableStateOf(true)
    val errorMessage = mutableStateOf<String?>(null)
    val pendingServices = mutableStateOf<List<ProviderServiceTemplate>>(emptyList())
    val selectedIds = mutableStateOf<Set<String>>(emptySet())
    val autoSelectEnabled = mutableStateOf(true)
    /**
     * Null and a set select different filters in getVisibleServices, and an empty set shows
     * nothing.
     */
    val selectedIdSet = mutableStateOf<Set<String>?>(null)

    /** The load status and its message under the names the services step's list reads. */
    val isLoading get() = loading
    val error get() = errorMessage

    suspend fun loadServices() {
        loading.value = true
        errorMessage.value = null
        // Cached for five minutes; dropped again when loading fails.
        when (val result = cache.getOrPut(
            "provider-service-templates",
            300_000L
        ) {
            serviceTemplateApi.fetchServiceTemplates(
                page = 1,
                limit = 200
            )
        }) {
            is Success -> {
                services.value = result.value.data
            }

            is Failure -> {
                errorMessage.value = "Failed to load services"
                cache.remove("provider-service-templates")
            }
        }
        loading.value = false
    }

    fun getVisibleServices(): List<ProviderServiceTemplate> {
        val selection = selectedIdSet.value
        return if (selection == null) {
            // Without a type filter, only templates whose category is active are shown; a null
            // category or a false isActive excludes the template.
            services.value.filter { it.category?.isActive == true }
        } else {
            // Templates with no typeId never pass this filter.
            services.value.filter { service -> service.typeId != null && selection.contains(service.typeId) }
        }
    }
}
