package app.customer

import app.TestMain
import android.app.Application
import app.address.CategoryComponents
import app.api.AddressApi
import app.api.CustomerApiClient
import app.api.CustomerLoyaltyAccountClient
import app.api.CustomerLoyaltyTransactionApi
import app.api.CustomerPreferenceApi
import app.api.OrderApiClient
import app.auth.ConnectivityMonitor
import app.cache2.CustomerRepository
import app.cache2.OrdersCache
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import app.config.EntityCacheStore
import app.database.AppDatabase
import app.result.Success
import backend.ApiFixture
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.json.Json
import java.nio.file.Files
import java.util.Properties

/** J35 a customer's profile (only the customer's own addresses), J36 marking a customer VIP through the profile's switch. */
@OptIn(ExperimentalCoroutinesApi::class)
class CustomerDetailTest {
    private val api = ApiFixture()

    init {
        System.setProperty("app.data.dir", Files.createTempDirectory("customer-detail").toString())
        CategoryComponents.sqlDriver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY, Properties(), AppDatabase.Schema)
        TestMain.unconfined()
    }

    private val customerApi = CustomerApiClient(api.http, api.baseUrl)
    private val repo = CustomerRepository(customerApi, EntityCacheStore(), ConnectivityMonitor(Application()))
    private val accounts = CustomerLoyaltyAccountClient(api.http, api.baseUrl)
    private val transactions = CustomerLoyaltyTransactionApi(api.http, api.baseUrl)
    private val orderApi = OrderApiClient(api.http, api.baseUrl)

    @After fun close() {
        TestMain.endSession()
        api.close()
    }

    private fun <S> await(flow: StateFlow<S>, check: (S) -> Boolean) = runBlocking { withTimeout(10_000) { flow.first(check) } }

    private fun detailViewModel() = CustomerDetailViewModel(
        customerApi, repo, accounts, transactions, AddressApi(api.http, api.baseUrl),
        CustomerPreferenceApi(api.http, api.baseUrl), OrdersCache(orderApi, EntityCacheStore(), ConnectivityMonitor(Application())),
    )

    @Test
    fun loadsTheProfileAndMarksVip() {
        val member = api.create("customers", mapOf("name" to "Sari", "phone" to "0812", "enrollLoyalty" to true))
        val other = api.create("customers", mapOf("name" to "Budi", "phone" to "0813", "enrollLoyalty" to true))
        val home = api.create("addresses", mapOf("streetAddress" to "Jl. Mawar 1", "label" to "Rumah", "customerId" to member))
        api.create("addresses", mapOf("streetAddress" to "Jl. Lain 2", "label" to "Rumah", "customerId" to other))
        val vm = detailViewModel()
        vm.handleIntent(LoadCustomer2(member))
        val loaded = await(vm.state) { !it.isLoading && it.customer != null }
        assertEquals("Sari", loaded.customer!!.name)
        assertEquals(member, loaded.loyaltyAccount!!.customerId)
        assertEquals(listOf(home), loaded.addresses.map { it.id })
        assertEquals(null, loaded.error)

        // The VIP switch of the profile's switches card.
        app.preferences.CustomerSettingChange(vm, member, 0)(true)
        val vip = await(vm.state) { !it.isUpdating && it.customer?.isVip == true }
        assertTrue(vip.customer!!.isVip)
        val stored = runBlocking { customerApi.getCustomer(member) } as Success
        assertTrue(stored.value.isVip)
        // With no order yet the stored data holds no last order's time, which the list's card would show as a date.
        assertEquals(null, stored.value.data["last_order_at"])
    }

    /** The profile's PESANAN TERAKHIR: the customer's five latest orders (CustomerSuspendLambda kind 1), no other customer's. */
    @Test
    fun listsTheFiveLatestOrders() {
        val member = api.create("customers", mapOf("name" to "Sari", "phone" to "0812"))
        val other = api.create("customers", mapOf("name" to "Budi", "phone" to "0813"))
        fun submit(customer: String) = runBlocking {
            api.http.post("${api.baseUrl}/api/v1/orders/submit") {
                contentType(ContentType.Application.Json)
                setBody(Json.parseToJsonElement("""{"customerId":"$customer","outletId":"o1","items":[{"itemName":"Kiloan","quantity":1,"unitPrice":8000}]}"""))
            }
        }
        repeat(6) { submit(member) }
        submit(other)
        val vm = detailViewModel()
        vm.handleIntent(LoadCustomer2(member))
        val loaded = await(vm.state) { !it.isLoading && it.customer != null }
        assertEquals(List(5) { member }, loaded.recentOrders.map { it.customerId })
    }
}
