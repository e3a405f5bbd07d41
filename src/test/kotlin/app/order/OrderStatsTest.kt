package app.order

import app.TestMain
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
import backend.ApiFixture
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import java.nio.file.Files
import java.util.Properties

/** J17/J83: the reports sum the period's orders, leave cancelled ones out of revenue, and follow the period chip. */
@OptIn(ExperimentalCoroutinesApi::class)
class OrderStatsTest {
    @Test
    fun summarizesOrdersAndSwitchesPeriod() = ApiFixture().use { api ->
        val zone = java.util.TimeZone.getDefault()
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("UTC"))
        System.setProperty("app.data.dir", Files.createTempDirectory("order-stats").toString())
        CategoryComponents.sqlDriver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY, Properties(), AppDatabase.Schema)
        TestMain.unconfined()
        try {
            val customer = api.create("customers", mapOf("name" to "Dewi", "phone" to "0817"))
            fun submit(items: String): String = runBlocking {
                api.http.post("${api.baseUrl}/api/v1/orders/submit") {
                    contentType(ContentType.Application.Json)
                    setBody(Json.parseToJsonElement("""{"customerId":"$customer","outletId":"o1","items":[$items]}"""))
                }.body<JsonObject>()["orderId"]!!.jsonPrimitive.content
            }
            submit("""{"itemName":"Kiloan","quantity":4,"unitPrice":8000},{"itemName":"Selimut","quantity":1,"unitPrice":25000}""")
            submit("""{"itemName":"Jas","quantity":1,"unitPrice":35000}""")
            val cancelled = submit("""{"itemName":"Karpet","quantity":1,"unitPrice":90000}""")
            runBlocking {
                api.http.post("${api.baseUrl}/api/v1/orders/$cancelled/transition") {
                    contentType(ContentType.Application.Json)
                    setBody(Json.parseToJsonElement("""{"to_status":"cancelled","role":"admin"}"""))
                }
            }

            val context = Application()
            val orderApi = OrderApiClient(api.http, api.baseUrl)
            val vm = OrderStatsViewModel(
                OrdersCache(orderApi, EntityCacheStore(), ConnectivityMonitor(context)),
                ReviewRepository(ReviewClient(api.http, api.baseUrl), EntityCacheStore(), ConnectivityMonitor(context)),
                SessionManager(PreferenceStore(context)),
            )
            fun loaded() = runBlocking { withTimeout(10_000) { vm.state.first { !it.isLoading } } }

            vm.handleIntent(FilterAction.ForceRefresh)
            val s = loaded()
            assertEquals(null, s.error)
            assertEquals(3, s.totalOrders)
            assertEquals(1, s.cancelledOrders)
            assertEquals(92_000.0, s.totalRevenue, 0.001)
            assertEquals(46_000.0, s.avgOrderValue, 0.001)

            vm.handleIntent(SelectDateFilter(DateFilter.ThisWeek))
            val week = loaded()
            assertEquals(DateFilter.ThisWeek, week.selectedDateFilter)
            assertEquals("Minggu Ini", week.dateFilterLabel)
            assertEquals(3, week.totalOrders)

            // The orders were made today: yesterday holds none of them.
            vm.handleIntent(SelectDateFilter(DateFilter.Yesterday))
            assertEquals(0, loaded().totalOrders)
        } finally {
            java.util.TimeZone.setDefault(zone)
            TestMain.endSession()
        }
    }
}
