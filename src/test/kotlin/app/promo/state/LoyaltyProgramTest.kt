package app.promo.state

import app.TestMain
import android.app.Application
import app.api.CustomerLoyaltyAccountClient
import app.auth4.SessionManager
import app.di.PreferenceStore
import backend.ApiFixture
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.nio.file.Files

/** J75: the loyalty program's members, counted per tier, loaded from the backend. */
@OptIn(ExperimentalCoroutinesApi::class)
class LoyaltyProgramTest {
    @Test
    fun loadsMembersAndCountsThemPerTier() = ApiFixture().use { api ->
        System.setProperty("app.data.dir", Files.createTempDirectory("loyalty").toString())
        TestMain.unconfined()
        try {
            for ((name, tier) in listOf("Citra" to "gold", "Dewi" to "silver", "Eka" to "gold")) {
                val customer = api.create("customers", mapOf("name" to name, "phone" to "08${name.hashCode()}"))
                api.create("customer_loyalty_accounts", mapOf("customerId" to customer, "currentTier" to tier))
            }
            val vm = LoyaltyViewModel(
                CustomerLoyaltyAccountClient(api.http, api.baseUrl),
                SessionManager(PreferenceStore(Application())),
            )

            vm.handleIntent(LoyaltyIntent.DetailIntent)
            val loaded = runBlocking { withTimeout(10_000) { vm.state.first { !it.isLoading && (it.accounts.isNotEmpty() || it.error != null) } } }

            assertNull(loaded.error)
            assertEquals(3, loaded.accounts.size)
            assertEquals(2, loaded.goldTierCount)
            assertEquals(1, loaded.silverTierCount)
        } finally {
            TestMain.endSession()
        }
    }
}
