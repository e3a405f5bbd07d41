package app.onboarding

import app.api.ApiConfig
import app.api.CityApi
import app.api.DistrictApiClient
import app.api.ProvinceClient
import app.common.model.DropdownItem
import app.executor2.OrderComponents
import app.onboarding2.LoadItemSuspendLambda
import app.onboarding2.fetchDistricts
import app.onboarding2.fetchLatestSubdistricts
import app.onboarding2.fetchProvinces
import app.outlet.OwnerSession
import app.result.Success
import app.ui.AppComponents
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class RegionLookupTest {
    private val s = OwnerSession()

    @After fun close() = s.close()

    /** J11: the outlet address pickers list each region's children, down to the subdistricts. */
    @Test fun regionsNarrowDownToSubdistricts() = runBlocking {
        val provinces = (OrderComponents.fetchProvinces(ProvinceClient(s.http, s.baseUrl), "ID") as Success).value.data
        assertEquals(setOf("DKI Jakarta", "Jawa Barat"), provinces.map { it.name }.toSet())
        val cities = LoadItemSuspendLambda(CityApi(s.http, s.baseUrl), provinces.first { it.name == "Jawa Barat" }, 0)()
        assertEquals(listOf("Kota Bandung"), cities.map { it.name })
        val districts = (DistrictApiClient(s.http, s.baseUrl).fetchDistricts(cities.single().id) as Success).value.data
        assertEquals(setOf("Coblong", "Sumur Bandung"), districts.map { it.name }.toSet())
        val subs = (AppComponents.fetchLatestSubdistricts(ApiConfig(s.http, s.baseUrl), districts.first { it.name == "Coblong" }.id) as Success).value.data
        assertEquals(setOf("Dago", "Lebak Siliwangi"), subs.map(DropdownItem::name).toSet())
    }
}
