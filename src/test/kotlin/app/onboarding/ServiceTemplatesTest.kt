package app.onboarding

import app.api.ProviderServiceTemplateClient
import app.api.ServiceTypeTemplateApi
import app.auth.ExpiringCache
import app.onboarding2.ServiceTemplateStore
import app.outlet.OwnerSession
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class ServiceTemplatesTest {
    private val s = OwnerSession()

    @After fun close() = s.close()

    /** J13: the recommended templates load from the backend; choosing service types narrows the visible list. */
    @Test fun templatesLoadAndFilterByType() {
        val store = ServiceTemplateStore(MainScope(), ProviderServiceTemplateClient(s.http, s.baseUrl), ServiceTypeTemplateApi(s.http, s.baseUrl), ExpiringCache())
        runBlocking { store.loadServices() }
        assertEquals(null, store.errorMessage.value)
        assertEquals(false, store.loading.value)
        val all = store.getVisibleServices()
        assertEquals(7, all.size)
        val type = all.first { it.name == "Cuci Setrika Reguler" }.typeId!!
        store.selectedIdSet.value = setOf(type)
        assertEquals(setOf("Cuci Setrika Reguler", "Cuci Setrika Express"), store.getVisibleServices().map { it.name }.toSet())
    }
}
