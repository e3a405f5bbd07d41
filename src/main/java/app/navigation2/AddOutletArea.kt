package app.navigation2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.api.ApiClient
import app.auth4.SessionManager
import app.cache2.OutletCache
import app.onboarding.ProviderOnboardingComponent
import org.koin.compose.koinInject

/**
 * An owner's further outlet: ProviderOnboardingScreen over a ProviderOnboardingComponent for the
 * session's provider (outlet details, hours, services, review, "outlet ready"); "Go to Outlets"
 * drops the cached outlet and service category lists, so that the list shows the new outlet and the
 * new order's services stand under the categories the add made for it, and runs [onDone].
 */
@Composable
fun AddOutletArea(onDone: () -> Unit) {
    val session: SessionManager = koinInject()
    val apiClient: ApiClient = koinInject()
    val outlets: OutletCache = koinInject()
    val cache: app.config.EntityCacheStore = koinInject()
    val component = remember {
        ProviderOnboardingComponent(session.getProviderId() ?: "", apiClient) {
            outlets.invalidateLists(); cache.removeEntriesWithPrefix("service_categories:list:"); onDone()
        }.apply {
            // The review's provider card shows the session's business (the add sends the outlet alone).
            session.provider.value?.let { p -> form.value = form.value.copy(provider = form.value.provider.copy(businessName = p.businessName, code = p.providerCode)) }
        }
    }
    // The host's back (Escape) runs the step's back as its arrow does (none on the outlet details, the first step).
    app.ui.screens.HostBack { component.back() }
    ProviderOnboardingScreen(component)
}
