package app.promo.state

import androidx.compose.ui.test.junit4.createComposeRule
import app.AppSession
import app.await
import app.screenSession
import app.shown
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import promo.ui.LoyaltyArea

/** The loyalty program's members, counted per tier, loaded from the backend by the program's Koin graph's view model. */
class LoyaltyProgramTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun loadsMembersAndCountsThemPerTier() = AppSession().use { s ->
        for ((name, tier) in listOf("Citra" to "gold", "Dewi" to "silver", "Eka" to "gold")) {
            val customer = s.create("/customers", """{"name":"$name","phone":"08${name.hashCode()}"}""")
            s.create("/customer_loyalty_accounts", """{"customerId":"$customer","currentTier":"$tier"}""")
        }
        val vm = s.get<LoyaltyViewModel>()

        vm.handleIntent(LoyaltyIntent.DetailIntent)
        val loaded = runBlocking { withTimeout(10_000) { vm.state.first { !it.isLoading && (it.accounts.isNotEmpty() || it.error != null) } } }

        assertNull(loaded.error)
        assertEquals(3, loaded.accounts.size)
        assertEquals(2, loaded.goldTierCount)
        assertEquals(1, loaded.silverTierCount)
    }

    /**
     * Settings' Program Loyalitas counts the points a completed order earned (at silver's 1.2 a Rp 1,000) under "Poin Diberikan"
     * (it once showed 0), and draws the tiers' chart card (the first commit's ScreenContent5 kind 5: its title and the members).
     */
    @Test(timeout = 120_000)
    fun pointsGivenCountACompletedOrdersPoints(): Unit = screenSession().use { s ->
        val customer = s.create("/customers", """{"name":"Fajar","phone":"0811223344","outletId":"${s.outletId}"}""")
        s.create("/customer_loyalty_accounts", """{"customerId":"$customer","currentTier":"silver"}""")
        val order = s.call("POST", "/orders/submit", """{"customerId":"$customer","outletId":"${s.outletId}",
            "items":[{"itemName":"Karpet","quantity":1,"unitPrice":7777000,"unitType":"per_item"}]}""").jsonObject["orderId"]!!.jsonPrimitive.content
        for (status in listOf("confirmed", "received", "ready", "completed")) s.call("POST", "/orders/$order/transition", """{"toStatus":"$status"}""")

        compose.setContent { LoyaltyArea(onBack = {}) }
        compose.await { compose.shown("Poin Diberikan") && compose.shown("9.332") && compose.shown("Distribusi Tingkat") && compose.shown("Anggota") }
        Unit
    }
}
