package app.outlet

import app.api.ProviderStaffClient
import app.auth.ConnectivityMonitor
import app.cache2.StaffCache
import app.config.EntityCacheStore
import app.staff.CloseScreen
import app.staff.DeactivateStaffIntent
import app.staff.LoadDetailIntent
import app.staff.StaffDetailViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class StaffJobsTest {
    private val s = OwnerSession()

    @After fun close() = s.close()

    private fun detailViewModel(): StaffDetailViewModel {
        val api = ProviderStaffClient(s.http, s.baseUrl)
        return StaffDetailViewModel(api, StaffCache(api, EntityCacheStore(), ConnectivityMonitor(s.context)), s.session)
    }

    /** J68: the detail shows the record and its outlet; deactivating terminates it on the server and closes the screen. */
    @Test fun viewAndDeactivateStaff() {
        val id = s.call("POST", "/provider_staffs", """{"providerId":"${s.providerId}","fullName":"Sari","role":"washer","hireDate":"2026-01-05"}""")["data"]!!
            .jsonObject["id"]!!.jsonPrimitive.content
        s.call("PUT", "/provider_staffs/$id/outlets", """{"outletIds":["${s.outletId}"]}""")

        val vm = detailViewModel()
        vm.onIntent(LoadDetailIntent(id))
        val shown = s.await(vm.state) { it.staff?.id == id && it.outlets.isNotEmpty() }
        assertEquals("Sari", shown.staff!!.fullName)
        assertEquals(s.outletId, shown.outlets.single().outletId)

        vm.onIntent(DeactivateStaffIntent(id))
        assertEquals(CloseScreen, runBlocking { withTimeout(10_000) { vm.effects.first() } })
        assertEquals("terminated", s.call("GET", "/provider_staffs/$id")["data"]!!.jsonObject["status"]!!.jsonPrimitive.content)
    }
}
