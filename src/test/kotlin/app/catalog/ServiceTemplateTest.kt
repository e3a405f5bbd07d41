package app.catalog

import app.api.ProviderServiceApi
import app.api.ProviderServiceTemplateClient
import app.api.ServiceTypeTemplateApi
import app.order.CloneTemplate
import app.order.SearchIntent
import app.order.ServiceRequestViewModel
import app.order.UploadIntent
import app.outlet.OwnerSession
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** J50: the template browser loads the templates, filters them and clones one into the provider's services. */
class ServiceTemplateTest {
    private val owner = OwnerSession()
    private val services = ProviderServiceApi(owner.http, owner.baseUrl)
    private val vm = ServiceRequestViewModel(
        ProviderServiceTemplateClient(owner.http, owner.baseUrl), ServiceTypeTemplateApi(owner.http, owner.baseUrl), services, owner.session,
    )

    @After fun close() = owner.close()

    @Test fun loadSearchAndClone() {
        vm.handleIntent(UploadIntent.Date)
        val loaded = owner.await(vm.state) { !it.isLoading && it.templates.isNotEmpty() }
        val template = loaded.templates.first()
        vm.handleIntent(SearchIntent(template.name.uppercase()))
        assertTrue(vm.currentState.filterTemplates().all { it.name.contains(template.name, ignoreCase = true) })

        vm.handleIntent(CloneTemplate(template.id, buildJsonObject {
            put("name", template.name); put("pricing_type", template.pricingType); put("base_price", template.basePrice)
            put("currency", template.currency); put("estimated_hours", template.estimatedHours); put("is_active", true)
        }))
        val done = owner.await(vm.state) { !it.isCloning }
        assertEquals(null, done.error)
        val page = runBlocking { services.fetchPage(1, 100) } as app.result.Success
        assertEquals(listOf(template.name), page.value.data.map { it.name })
    }
}
