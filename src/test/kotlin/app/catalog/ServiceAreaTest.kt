package app.catalog

import app.AppSession
import app.TestMain
import app.order.CreateArea
import app.order.ServiceAreaViewModel
import app.order.ShareIntent
import app.order.UpdateArea
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import provider.ServiceAreaFormClosed
import provider.ServiceAreaSuccess

/** The service-area screen creates an area, renames it and lists it from the backend (the program's Koin view model). */
class ServiceAreaTest {
    private val owner = AppSession()
    private val vm = owner.get<ServiceAreaViewModel>()

    @After fun close() = owner.close()

    @Test fun createUpdateAndList() {
        vm.handleIntent(CreateArea(buildJsonObject {
            put("code", "JKS"); put("name", "Jakarta Selatan"); put("areaType", "radius"); put("radiusKm", 5.0); put("countryId", "ID")
        }))
        owner.await(vm.state) { s -> s.areas.any { it.name == "Jakarta Selatan" } && !s.isLoading }
        assertEquals(ServiceAreaFormClosed, runBlocking { vm.effects.first() })
        assertEquals(ServiceAreaSuccess("Service area created"), runBlocking { vm.effects.first() })

        val id = vm.currentState.areas.single().id
        vm.handleIntent(UpdateArea(id, buildJsonObject { put("name", "Jaksel Raya") }))
        owner.await(vm.state) { s -> s.areas.singleOrNull()?.name == "Jaksel Raya" && !s.isSaving }

        vm.handleIntent(ShareIntent.Appl)
        assertEquals(1, owner.await(vm.state) { !it.isLoading }.areas.size)
    }

    /** A list that can't be read ends loading and tells why (the first commit's FailureReducer kind 25). */
    @Test fun failedListLoadTellsWhy() {
        TestMain.reset() // the view model's Main the UI thread, so the client's retry delays run
        owner.stopBackend()
        vm.handleIntent(ShareIntent.Appl)
        assertTrue(owner.await(vm.state) { !it.isLoading && it.error != null }.error!!.isNotBlank())
    }
}
