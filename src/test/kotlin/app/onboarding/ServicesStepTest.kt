/*
 * Builds ServiceSetupViewModel with dependencies from the session and loads it against a provider
 * component. It checks that the view model's listed services and the component's selected ids stay
 * the same set. That holds first with every visible template, then after narrowing to one type.
 */
package app.onboarding

import app.AppSession
import app.onboarding.services.ServiceSetupViewModel
import backend.Db
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Through the services step of ProviderOnboardingScreen, its view model and template store from the program's Koin graph. */
class ServicesStepTest {
    private val s = AppSession()

    @After fun close() = s.close()

    /** Recommended services are the visible templates; picking a type narrows them. */
    @Test fun recommendedServicesFollowThePickedTypes() {
        val component = ProviderOnboardingComponent(s.providerId, s.get()) {}
        // Dispatchers.Unconfined starts launched work at once on the calling thread.
        val vm = ServiceSetupViewModel(CoroutineScope(Dispatchers.Unconfined), s.get(), s.get(), s.get())
        // load suspends; runBlocking waits for it to finish.
        runBlocking { vm.load(component) }
        val all = vm.services.map { it.id }.toSet()
        assertTrue(all.isNotEmpty())
        // Loading selects every listed service.
        assertEquals(all, component.form.value.services.selectedServiceIds)

        // The expected set comes straight from the backend: the ids of templates that share the
        // first template's typeId.
        val typeId = Db["service-templates"].all().first()["typeId"]!!.jsonPrimitive.content
        val ofType = Db["service-templates"].all().filter { it["typeId"]?.jsonPrimitive?.content == typeId }.map { it["id"]!!.jsonPrimitive.content }.toSet()
        vm.selectCategories(setOf(typeId), component)
        assertEquals(ofType, vm.services.map { it.id }.toSet())
        assertEquals(ofType, component.form.value.services.selectedServiceIds)
    }
}
