package app.customer

import app.AppSession
import app.api.CustomerApiClient
import app.result.Success
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A customer's profile (only the customer's own addresses), marking a customer VIP through the profile's switch, through the view model of the program's Koin graph. */
class CustomerDetailTest {
    private val s = AppSession()
    private val vm = s.get<CustomerDetailViewModel>()

    @After fun close() = s.close()

    @Test
    fun loadsTheProfileAndMarksVip() {
        val member = s.create("/customers", """{"name":"Sari","phone":"0812","enrollLoyalty":true}""")
        val other = s.create("/customers", """{"name":"Budi","phone":"0813","enrollLoyalty":true}""")
        val home = s.create("/addresses", """{"streetAddress":"Jl. Mawar 1","label":"Rumah","customerId":"$member"}""")
        s.create("/addresses", """{"streetAddress":"Jl. Lain 2","label":"Rumah","customerId":"$other"}""")
        vm.handleIntent(LoadCustomer2(member))
        val loaded = s.await(vm.state) { !it.isLoading && it.customer != null }
        assertEquals("Sari", loaded.customer!!.name)
        assertEquals(member, loaded.loyaltyAccount!!.customerId)
        assertEquals(listOf(home), loaded.addresses.map { it.id })
        assertEquals(null, loaded.error)

        // The VIP switch of the profile's switches card.
        app.preferences.CustomerSettingChange(vm, member, 0)(true)
        val vip = s.await(vm.state) { !it.isUpdating && it.customer?.isVip == true }
        assertTrue(vip.customer!!.isVip)
        val stored = runBlocking { s.get<CustomerApiClient>().getCustomer(member) } as Success
        assertTrue(stored.value.isVip)
        // With no order yet the stored data holds no last order's time, which the list's card would show as a date.
        assertEquals(null, stored.value.data["last_order_at"])
    }

    /** The profile's PESANAN TERAKHIR: the customer's five latest orders (CustomerSuspendLambda kind 1), no other customer's. */
    @Test
    fun listsTheFiveLatestOrders() {
        val member = s.create("/customers", """{"name":"Sari","phone":"0812"}""")
        val other = s.create("/customers", """{"name":"Budi","phone":"0813"}""")
        fun submit(customer: String) = s.call("POST", "/orders/submit",
            """{"customerId":"$customer","outletId":"${s.outletId}","items":[{"itemName":"Kiloan","quantity":1,"unitPrice":8000}]}""")
        repeat(6) { submit(member) }
        submit(other)
        vm.handleIntent(LoadCustomer2(member))
        val loaded = s.await(vm.state) { !it.isLoading && it.customer != null }
        assertEquals(List(5) { member }, loaded.recentOrders.map { it.customerId })
    }

    /** (fault) the profile read one page of 100 preference records, so a customer's record past it showed no preferences. */
    @Test
    fun findsThePreferencePastTheFirstHundred() {
        val member = s.create("/customers", """{"name":"Sari","phone":"0812"}""")
        s.create("/customer_preferences", """{"customerId":"$member","metadata":{"fragrance":"Melati"}}""")
        val other = s.create("/customers", """{"name":"Budi","phone":"0813"}""")
        repeat(100) { s.create("/customer_preferences", """{"customerId":"$other"}""") }
        vm.handleIntent(LoadCustomer2(member))
        assertEquals(member, s.await(vm.state) { !it.isLoading && it.customer != null }.preferences?.customerId)
    }
}
