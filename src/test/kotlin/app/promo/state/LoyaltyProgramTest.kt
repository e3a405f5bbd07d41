package app.promo.state

import app.AppSession
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** J75: the loyalty program's members, counted per tier, loaded from the backend by the program's Koin graph's view model. */
class LoyaltyProgramTest {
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
}
