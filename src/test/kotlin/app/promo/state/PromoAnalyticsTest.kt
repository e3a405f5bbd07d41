/*
 * Checks that promo analytics cover only active promos, both through the store and through the
 * drawn screen. Each test first seeds the same three promos with promos(), so the data is in place
 * before the store loads or the screen opens.
 */
package app.promo.state

import androidx.compose.ui.test.junit4.createComposeRule
import app.AppSession
import app.await
import app.screenSession
import app.shown
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import promo.ui.PromoAnalyticsArea

/** The promo analytics (the program's Koin graph's store) read the provider's active promos. */
class PromoAnalyticsTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * Seeds three promos, two active and one draft; is_active follows the status, and the far-off
     * end date keeps every promo current.
     */
    private fun AppSession.promos() {
        for ((name, status) in listOf("Diskon Senin" to "active", "Gratis Ongkir" to "active", "Draf Lebaran" to "draft")) create("/provider_promos",
            """{"promotion_name":"$name","promotion_type":"percentage","discount_value":10,"currency":"IDR","valid_from":"2026-01-01T00:00:00Z",
                "valid_until":"2099-01-01T00:00:00Z","status":"$status","is_active":${status == "active"}}""")
    }

    @Test
    fun analyticsCoverTheActivePromos() = AppSession().use { s ->
        s.promos()
        val vm = s.get<PromoAnalyticsStore>()

        vm.handleIntent(PromoAnalyticsIntent.LoadAnalytics)
        // Stops at the first state holding promos or an error, so a failed load ends the wait
        // rather than hanging until the 10-second timeout.
        val loaded = runBlocking { withTimeout(10_000) { vm.state.first { it.promos.isNotEmpty() || it.error != null } } }

        assertEquals(null, loaded.error)
        // Sorting makes the check independent of arrival order, and the list must leave out the
        // draft promo.
        assertEquals(listOf("Diskon Senin", "Gratis Ongkir"), loaded.promos.map { it.promoName }.sorted())
    }

    /** Settings' Analitik Promo loads as it opens (the first commit's screen-open dispatch, ActionLambda2 kind 5): the active promos' count shows. */
    @Test(timeout = 120_000)
    fun analyticsPageLoadsAsItOpens(): Unit = screenSession().use { s ->
        s.promos()
        compose.setContent { PromoAnalyticsArea(onBack = {}) }
        // The test sends no intent, so this text appearing shows that the screen loads its own
        // data when it opens.
        compose.await { compose.shown("Promo Aktif") && compose.shown("Diskon Senin") }
        Unit
    }
}
