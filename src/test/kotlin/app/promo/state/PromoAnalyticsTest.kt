package app.promo.state

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

/** J74: the promo analytics read the provider's active promos. */
class PromoAnalyticsTest {
    @Test
    fun analyticsCoverTheActivePromos() = PromoFixture().use { f ->
        f.promo("Diskon Senin", "active")
        f.promo("Gratis Ongkir", "active")
        f.promo("Draf Lebaran", "draft")
        val vm = PromoAnalyticsStore(f.client, f.cache, f.session)

        vm.handleIntent(PromoAnalyticsIntent.LoadAnalytics)
        val loaded = runBlocking { withTimeout(10_000) { vm.state.first { it.promos.isNotEmpty() || it.error != null } } }

        assertEquals(null, loaded.error)
        assertEquals(listOf("Diskon Senin", "Gratis Ongkir"), loaded.promos.map { it.promoName }.sorted())
    }
}
