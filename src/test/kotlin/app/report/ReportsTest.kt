package app.report

import android.app.Application
import app.address.CategoryComponents
import app.api.OrderApiClient
import app.api.ReviewClient
import app.auth.ConnectivityMonitor
import app.auth4.SessionManager
import app.cache2.OrdersCache
import app.cache2.ReviewRepository
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import app.config.EntityCacheStore
import app.database.AppDatabase
import app.di.PreferenceStore
import app.order.OrderStatsViewModel
import auth.dto.UserProviderResponse
import backend.ApiFixture
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.nio.file.Files
import java.util.Properties

/** J83: the reports screen's opening load counts today's orders and their revenue for the signed-in provider. */
@OptIn(ExperimentalCoroutinesApi::class)
class ReportsTest {
    private val api = ApiFixture()

    init {
        System.setProperty("app.data.dir", Files.createTempDirectory("reports").toString())
        CategoryComponents.sqlDriver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY, Properties(), AppDatabase.Schema)
        Dispatchers.setMain(UnconfinedTestDispatcher())
    }

    @After fun close() {
        Dispatchers.resetMain()
        CategoryComponents.sqlDriver = null
        api.close()
    }

    @Test fun todaysOrdersAndRevenue() = runBlocking {
        val customer = api.create("customers", mapOf("name" to "Rina", "phone" to "0816"))
        for (qty in listOf(2, 3)) api.http.post("${api.baseUrl}/api/v1/orders/submit") {
            contentType(ContentType.Application.Json)
            setBody(Json.parseToJsonElement("""{"customerId":"$customer","outletId":"o1","items":[{"itemName":"Kiloan","quantity":$qty,"unitPrice":10000}]}"""))
        }
        val context = Application()
        val session = SessionManager(PreferenceStore(context))
        session.loginAsOwner(UserProviderResponse(api.providerId, "P-1", "Laundry", true, 1), emptyList())
        val vm = OrderStatsViewModel(
            OrdersCache(OrderApiClient(api.http, api.baseUrl), EntityCacheStore(), ConnectivityMonitor(context)),
            ReviewRepository(ReviewClient(api.http, api.baseUrl), EntityCacheStore(), ConnectivityMonitor(context)),
            session,
        )
        SendIntentSuspendLambda(vm)(this)
        val s = withTimeout(20_000) { vm.state.first { !it.isLoading && it.totalOrders > 0 } }
        assertEquals(2, s.totalOrders)
        assertEquals(50000.0, s.totalRevenue, 0.001)
    }
}
