package app.promo.state

import app.AppSession
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** The promo list loads on open, the tabs' keys split it by period, a selected promo opens its detail. */
class PromoListTest {
    private val s = AppSession()

    @After fun close() = s.close()

    private fun promo(name: String, from: String, until: String) = s.create("/provider_promos",
        """{"promoName":"$name","promoType":"percentage","discountValue":10,"validFrom":"$from","validUntil":"$until","isActive":true}""")

    @Test fun listByTabAndOpenDetail() {
        val now = promo("Diskon Kilat", "2026-01-01T00:00:00Z", "2099-01-01T00:00:00Z")
        promo("Promo Lebaran", "2098-01-01T00:00:00Z", "2099-01-01T00:00:00Z")
        val vm = s.get<PromoListStore>()
        vm.handleIntent(LoadPromos)
        val st = s.await(vm.state) { !it.isLoading && it.promos.size == 2 }
        assertEquals(listOf("Diskon Kilat"), st.activePromos.map { it.promoName })
        vm.selectTab("upcoming")
        assertEquals(listOf("Promo Lebaran"), s.await(vm.state) { it.selectedTab == PromoStatus.UPCOMING }.upcomingPromos.map { it.promoName })
        vm.handleIntent(SelectPromo(now))
        assertEquals(NavigateToDetail(now), runBlocking { withTimeout(10_000) { vm.effects.first() } })
        // The area then loads the found promo through the promo cache; its detail shows the store's selected promo.
        runBlocking { vm.promoCoroutine(1, now) }
        assertEquals("Diskon Kilat", vm.state.value.selectedPromo?.promoName)
        assertEquals(false, vm.state.value.isDetailLoading)
    }

    /** The next page follows the first; an edit of a promo on it shows there once the list reloads. */
    @Test fun loadMoreAddsTheNextPageWithItsEdits() {
        val oldest = promo("Promo 1", "2026-01-01T00:00:00Z", "2099-01-01T00:00:00Z")
        for (n in 2..51) promo("Promo $n", "2026-01-01T00:00:00Z", "2099-01-01T00:00:00Z")
        val vm = s.get<PromoListStore>()
        vm.handleIntent(LoadPromos)
        s.await(vm.state) { !it.isLoading && it.promos.size == 50 && it.hasNext }
        vm.handleIntent(LoadMorePromos)
        val st = s.await(vm.state) { !it.isLoading && !it.hasNext }
        assertEquals((51 downTo 1).map { "Promo $it" }, st.promos.map { it.promoName })
        vm.handleIntent(UpdatePromo(oldest, app.api.UpdateProviderPromoRequest(promoName = "Promo Satu")))
        s.await(vm.state) { !it.isLoading && it.promos.size == 50 && it.hasNext }
        vm.handleIntent(LoadMorePromos)
        assertEquals("Promo Satu", s.await(vm.state) { !it.isLoading && !it.hasNext }.promos.last().promoName)
    }
}
