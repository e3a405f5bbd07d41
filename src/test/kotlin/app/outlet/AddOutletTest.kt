/*
 * Adds a second outlet through the provider onboarding component and checks that the outlet list
 * view model then shows both outlets. The component's callback invalidates the outlet cache's
 * lists and sets a flag, and it runs only after the component has reached Complete and `next()` is
 * called. The list is refreshed after that invalidation.
 */
package app.outlet

import app.AppSession
import app.api.ApiClient
import app.auth4.SessionManager
import app.cache2.OutletCache
import app.common.model.OnboardingStep
import app.onboarding.ProviderOnboardingComponent
import app.order.OutletViewModel2
import app.order.RefreshOutlets
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AddOutletTest {
    private val s = AppSession()

    @After fun close() = s.close()

    /** The Outlets tab's + (AddOutletArea) adds an outlet to the session's provider, and the list shows it after "Go to Outlets". */
    @Test fun addAnotherOutlet() {
        val outlets = s.get<OutletViewModel2>()
        outlets.handleIntent(RefreshOutlets)
        // The session starts with exactly one outlet, so a count of one means the first refresh
        // has landed.
        s.await(outlets.state) { it.outlets.size == 1 }
        var done = false
        val c = ProviderOnboardingComponent(s.get<SessionManager>().getProviderId() ?: "", s.get<ApiClient>()) {
            s.get<OutletCache>().invalidateLists(); done = true
        }
        c.updateForm { it.copy(outlet = it.outlet.copy(name = "Outlet Kedua", code = "K2", addressLine = "Jl. Mawar 2")) }
        c.goToStep(OnboardingStep.Review)
        c.submit()
        // `step` is polled every 20 ms for up to 10 seconds, because submit finishes in the
        // background; a timeout shows up as the failed equality below.
        val end = System.currentTimeMillis() + 10_000
        while (c.step.value != OnboardingStep.Complete && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals(OnboardingStep.Complete, c.step.value)
        c.next()
        assertTrue(done)
        outlets.handleIntent(RefreshOutlets)
        val names = s.await(outlets.state) { it.outlets.size == 2 }.outlets.map { it.name }
        assertTrue("Outlet Kedua" in names)
    }
}
