package app.catalog

import app.AppSession
import app.TestMain
import app.order.FilterOption
import app.order.OutletViewModel2
import app.order.RefreshOutlets
import app.order.SearchQuery
import app.order.SetFilter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The outlet list loads the provider's outlets, filters and searches them (the program's Koin view model). */
class OutletListTest {
    private val owner = AppSession()
    private val vm = owner.get<OutletViewModel2>()

    @After fun close() = owner.close()

    @Test fun loadFilterAndSearch() {
        owner.call("POST", "/provider_outlets", """{"providerId":"${owner.providerId}","code":"CBG2","name":"Cabang Depok","addressLine":"Jl. Margonda",
            "countryId":"ID","provinceId":"JB","cityId":"DPK","districtId":"BJI","subdistrictId":"KMS","latitude":-6.4,"longitude":106.8,"isActive":false}""")
        vm.handleIntent(RefreshOutlets)
        owner.await(vm.state) { it.outlets.size == 2 && !it.isLoading }

        vm.handleIntent(SetFilter(FilterOption.INACTIVE))
        assertEquals(listOf("Cabang Depok"), vm.currentState.filteredOutlets.map { it.name })
        vm.handleIntent(SetFilter(FilterOption.ALL))
        vm.handleIntent(SearchQuery("margonda"))
        assertEquals(listOf("Cabang Depok"), vm.currentState.filteredOutlets.map { it.name })
    }

    /** A list that can't be read ends loading and tells why (the first commit's FailureReducer kind 22). */
    @Test fun failedLoadTellsWhy() {
        TestMain.reset() // the view model's Main the UI thread, so the client's retry delays run
        owner.stopBackend()
        vm.handleIntent(RefreshOutlets)
        assertTrue(owner.await(vm.state) { !it.isLoading && it.error != null }.error!!.isNotBlank())
    }
}
