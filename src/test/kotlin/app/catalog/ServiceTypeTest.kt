/*
 * Tests the service type view model from an AppSession: types are created, one is edited with a
 * partial body, and the list is narrowed by status, search text and pricing model. Each create is
 * awaited on the state's type count and loading flag before the next intent is sent.
 */
package app.catalog

import app.AppSession
import app.order.CreateType
import app.order.DownloadIntent
import app.order.SearchQuery2
import app.order.ServiceTypeViewModel
import app.order.SetStatuses
import app.order.SetPricingModelFilter
import app.order.UpdateType
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** Service types are created, edited, searched and filtered by status (the program's Koin view model). */
class ServiceTypeTest {
    private val owner = AppSession()
    private val vm = owner.get<ServiceTypeViewModel>()

    @After fun close() = owner.close()

    private fun type(code: String, name: String) = buildJsonObject {
        put("code", code); put("name", name); put("pricing_model", "per_kg"); put("currency", "IDR")
        put("min_processing_hours", 24); put("max_processing_hours", 48); put("max_weight_kg", 10.0)
    }

    @Test fun createEditSearchAndFilter() {
        vm.handleIntent(DownloadIntent.Edit)
        vm.handleIntent(CreateType(type("REG", "Reguler")))
        // The second create starts only once the first type is listed and loading is over.
        owner.await(vm.state) { s -> s.serviceTypes.size == 1 && !s.isLoading }
        vm.handleIntent(CreateType(type("EXP", "Ekspres")))
        val id = owner.await(vm.state) { s -> s.serviceTypes.size == 2 }.serviceTypes.first { it.name == "Ekspres" }.id

        // The body carries only status and max_weight_kg, and the await below checks only the
        // status change.
        vm.handleIntent(UpdateType(id, buildJsonObject { put("status", "inactive"); put("max_weight_kg", 5.0) }))
        owner.await(vm.state) { s -> s.serviceTypes.any { it.id == id && it.status.toString() == "inactive" } }

        vm.handleIntent(SetStatuses("active"))
        vm.handleIntent(SearchQuery2("reg"))
        // Ekspres is left out by status, and "reg" matches Reguler despite the case, so one type
        // remains.
        assertEquals(listOf("Reguler"), owner.await(vm.state) { s -> s.serviceTypes.size == 1 }.serviceTypes.map { it.name })
    }

    /** The pricing sheet's pick (through StateReducer3) shows only that model's types; "Semua" (null) shows all again. */
    @Test fun pricingModelFilterNarrowsAndClears() {
        vm.handleIntent(CreateType(type("REG", "Reguler")))
        owner.await(vm.state) { s -> s.serviceTypes.size == 1 && !s.isLoading }
        // Bedcover has only a code, a name and the flat_rate model, with no currency or processing
        // hours.
        vm.handleIntent(CreateType(buildJsonObject { put("code", "BED"); put("name", "Bedcover"); put("pricing_model", "flat_rate") }))
        owner.await(vm.state) { s -> s.serviceTypes.size == 2 && !s.isLoading }

        vm.handleIntent(SetPricingModelFilter("flat_rate"))
        // This is read from currentState without awaiting, so the pricing filter applies to the
        // list already loaded; null at the next step brings both types back.
        assertEquals(listOf("Bedcover"), vm.currentState.filteredServiceTypes.map { it.name })
        vm.handleIntent(SetPricingModelFilter(null))
        assertEquals(2, vm.currentState.filteredServiceTypes.size)
    }
}
