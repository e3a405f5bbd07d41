/*
 * Drives the service list view model, taken from an AppSession, through creating two services in
 * the active outlet, renaming one and deactivating it, then filtering by status and search.
 * Intents go in through handleIntent. Results are read back by awaiting the view model's state, or
 * straight from currentState for the filters. A service made directly in outlet "cabang" must not
 * show up in the listing.
 */
package app.catalog

import app.AppSession
import app.order.CreateServiceAction
import app.order.DateRangeEnum
import app.order.ProviderServiceState
import app.order.SearchTerm
import app.order.ServiceListViewModel
import app.order.ToggleActive
import app.order.UpdateService
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The service list creates services, renames one, deactivates it, and filters the list (the program's Koin view model).
 * (Fault: with two outlets it listed every outlet's services; it lists the active outlet's.)
 */
class ServiceListTest {
    private val owner = AppSession()
    private val vm = owner.get<ServiceListViewModel>()

    @After fun close() = owner.close()

    /**
     * Waits until the state, cast to ProviderServiceState, passes the check, and returns that
     * state.
     */
    private fun await(check: (ProviderServiceState) -> Boolean) = owner.await(vm.state) { check(it as ProviderServiceState) } as ProviderServiceState

    private fun service(name: String, categoryId: String? = null) = buildJsonObject {
        put("name", name); put("outlet_id", owner.outletId); put("pricing_type", "per_kg"); put("base_price", 8000.0); put("currency", "IDR"); put("estimated_hours", 48)
        categoryId?.let { put("category_id", it) }
    }

    @Test fun listCreateEditToggleAndFilter() {
        val kiloan = owner.create("/service_categories", """{"name":"Kiloan","code":"KLN"}""")
        // This service belongs to another outlet, and the set assertion below expects it to stay
        // out of the list.
        owner.create("/provider-services", """{"name":"Cuci Cabang","outlet_id":"cabang","pricing_type":"per_kg","base_price":8000,"currency":"IDR","estimated_hours":48}""")
        vm.handleIntent(CreateServiceAction(service("Cuci Kering", kiloan)))
        vm.handleIntent(CreateServiceAction(service("Setrika")))
        vm.handleIntent(DateRangeEnum.ReviewDTO)
        // Waiting for at least two services with loading over means both creates have reached the
        // list.
        val listed = await { it.services.size >= 2 && !it.isLoading }.services
        assertEquals(setOf("Cuci Kering", "Setrika"), listed.map { it.name }.toSet())
        val id = listed.first { it.name == "Setrika" }.id
        // Each service comes with its category, under which the list groups it.
        assertEquals(listOf("Kiloan", null), listOf("Cuci Kering", "Setrika").map { n -> listed.first { it.name == n }.category?.name })

        vm.handleIntent(UpdateService(id, buildJsonObject { put("name", "Setrika Uap") }))
        await { s -> s.services.any { it.name == "Setrika Uap" } }
        vm.handleIntent(ToggleActive(id, false))
        await { s -> s.services.any { it.id == id && !it.isActive } }

        // Setrika Uap is now inactive, so the "active" input leaves only Cuci Kering.
        InputIntentDispatcher(vm, 1)("active")
        assertEquals(listOf("Cuci Kering"), (vm.currentState as ProviderServiceState).filteredServices().map { it.name })
        vm.handleIntent(SearchTerm("uap"))
        // After the empty input, the "uap" search alone leaves the renamed service, so the search
        // ignores case.
        InputIntentDispatcher(vm, 1)("")
        assertEquals(listOf("Setrika Uap"), (vm.currentState as ProviderServiceState).filteredServices().map { it.name })
    }
}
