package app.promo.state

import app.AppSession
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

/** J74: the promo analytics (the program's Koin graph's store) read the provider's active promos. */
class PromoAnalyticsTest {
    @Test
    fun analyticsCoverTheActivePromos() = AppSession().use { s ->
        for ((name, status) in listOf("Diskon Senin" to "active", "Gratis Ongkir" to "active", "Draf Lebaran" to "draft")) s.create("/provider_promos",
            """{"promotion_name":"$name","promotion_type":"percentage","discount_value":10,"currency":"IDR","valid_from":"2026-01-01T00:00:00Z",
                "valid_until":"2099-01-01T00:00:00Z","status":"$status","is_active":${status == "active"}}""")
        val vm = s.get<PromoAnalyticsStore>()

        vm.handleIntent(PromoAnalyticsIntent.LoadAnalytics)
        val loaded = runBlocking { withTimeout(10_000) { vm.state.first { it.promos.isNotEmpty() || it.error != null } } }

        assertEquals(null, loaded.error)
        assertEquals(listOf("Diskon Senin", "Gratis Ongkir"), loaded.promos.map { it.promoName }.sorted())
    }
}
