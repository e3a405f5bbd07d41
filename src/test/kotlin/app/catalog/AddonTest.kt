package app.catalog

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.AppSession
import app.TestMain
import app.api.ProviderServiceAddonApi
import app.await
import app.seen
import app.shown
import app.order.AddonIntent
import app.order.AddonViewModel
import app.order.CreateAddon
import app.order.UpdateAddon
import io.ktor.client.request.HttpSendPipeline
import kotlinx.coroutines.CompletableDeferred
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test

/** Add-ons are created, repriced, listed and searched (the program's Koin view model). */
class AddonTest {
    private val owner = AppSession()
    private val vm = owner.get<AddonViewModel>()

    @get:Rule val compose = createComposeRule()

    @After fun close() = owner.close()

    private fun addon(code: String, name: String, price: Double) = buildJsonObject {
        put("code", code); put("name", name); put("addon_type", "other"); put("pricing_type", "flat"); put("price", price); put("currency", "IDR")
    }

    @Test fun createRepriceListAndSearch() {
        // Each save reloads the list; an opening load sent beside it could land last with the
        // empty list, so the test starts with the save.
        vm.handleIntent(CreateAddon(addon("PWG", "Pewangi", 3000.0)))
        owner.await(vm.state) { s -> s.addons.size == 1 && !s.isLoading && !s.isSaving }
        vm.handleIntent(CreateAddon(addon("PLS", "Plastik Premium", 2000.0)))
        val id = owner.await(vm.state) { s -> s.addons.size == 2 && !s.isLoading }.addons.first { it.code == "PWG" }.id

        vm.handleIntent(UpdateAddon(id, buildJsonObject { put("price", 4500.0) }))
        owner.await(vm.state) { s -> s.addons.any { it.id == id && it.price == 4500.0 } && !s.isLoading }

        vm.handleIntent(AddonIntent.Search("plastik"))
        assertEquals(listOf("Plastik Premium"), owner.await(vm.state) { s -> s.addons.size == 1 && !s.isLoading }.addons.map { it.name })
        assertEquals(null, vm.currentState.error)
    }

    /** A refresh (as each save sends) after the next page starts again from page 1: no add-on twice, none missing. */
    @Test fun refreshAfterTheNextPageListsEachAddonOnce() {
        for (n in 1..25) owner.call("POST", "/provider_service_addons", """{"code":"A$n","name":"Addon $n","price":1000}""")
        vm.handleIntent(AddonIntent.Load)
        owner.await(vm.state) { s -> !s.isLoading && s.addons.size == 20 }
        vm.handleIntent(AddonIntent.LoadNextPage)
        owner.await(vm.state) { s -> !s.isLoadingMore && s.addons.size == 25 }
        vm.handleIntent(AddonIntent.Refresh)
        owner.await(vm.state) { s -> !s.isLoading && s.addons.size == 20 && s.hasNext }
        vm.handleIntent(AddonIntent.LoadNextPage)
        val all = owner.await(vm.state) { s -> !s.isLoadingMore && !s.hasNext }.addons
        assertEquals((1..25).map { "A$it" }.toSet(), all.map { it.code }.toSet())
        assertEquals(25, all.size)
    }

    /** Opening the screen (SendIntentAction 0, sent through onIntent) lists the add-ons already stored. */
    @Test fun openingTheScreenListsStoredAddons() {
        owner.call("POST", "/provider_service_addons", """{"code":"PWG","name":"Pewangi","price":3000}""")
        SendIntentAction(vm, 0)()
        assertEquals(listOf("Pewangi"), owner.await(vm.state) { s -> s.addons.isNotEmpty() }.addons.map { it.name })
    }

    /** (fault) a search's add-ons, answered after the search was cleared (a slow network), stood over the whole list (the search's load ran on). */
    @Test fun searchAnsweredAfterItsClearLeavesTheWholeList() {
        TestMain.reset() // the view models' Main the UI thread, as screenSession() has it
        owner.call("POST", "/provider_service_addons", """{"code":"PWG","name":"Pewangi","price":3000}""")
        val answer = CompletableDeferred<Unit>()
        owner.get<ProviderServiceAddonApi>().httpClient.sendPipeline.intercept(HttpSendPipeline.Monitoring) { if (context.url.parameters["search"] == "Pewangi") answer.await() }
        compose.setContent { AddonsArea(vm, onBack = {}) }
        compose.await { compose.shown("Pewangi") }
        compose.onNode(hasSetTextAction()).performTextInput("Pewangi")
        // Made meanwhile, it is in the cleared search's answer only.
        owner.call("POST", "/provider_service_addons", """{"code":"PLS","name":"Plastik Premium","price":2000}""")
        compose.onNode(hasSetTextAction()).performTextReplacement("")
        compose.await { compose.shown("Plastik Premium") }
        answer.complete(Unit)
        assertFalse(compose.seen(2_000) { !compose.shown("Plastik Premium") })
    }
}
