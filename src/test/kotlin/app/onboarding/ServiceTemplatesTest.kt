package app.onboarding

import app.AppSession
import app.onboarding2.ServiceTemplateStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class ServiceTemplatesTest {
    private val s = AppSession()

    @After fun close() = s.close()

    /** J13: the recommended templates load from the backend (the store ServicesStep takes from Koin); choosing service types narrows the visible list. */
    @Test fun templatesLoadAndFilterByType() {
        val store = s.get<ServiceTemplateStore>()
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
